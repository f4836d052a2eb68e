package app.confirminfo

import app.analytics.show
import app.databinding2.EmptyStateBinding2
import app.utils.NetworkUtils

/**
 * Starts the reveal chain: lottie, then the image after 500 ms, expert info after 500 ms more, and
 * the footer after another 500 ms.
 */
class ShowLottieAction(private val binding: EmptyStateBinding2, private val fragment: FormDetailSuccessFragment) : () -> Unit {
    override fun invoke() {
        binding.lottieIv.show()
        binding.lottieIv.playAnimation()
        // Each call adds another end listener to the same view.
        binding.lottieIv.addAnimatorListener(AnimationEndListener(binding))
        NetworkUtils.runWithDelay(
            fragment.context ?: return, 500L,
            ShowImageAction(binding, fragment)
        )
    }

}
