/*
 * First step of the success animation: shows and plays the animation view, which hides itself when
 * done, and queues the image step 500 ms later if a context exists.
 */
package app.confirminfo

import app.analytics.show
import app.databinding2.EmptyStateBinding2
import app.network.NetworkUtils

class ShowLottieAction(private val binding: EmptyStateBinding2, private val fragment: FormDetailSuccessFragment) : () -> Unit {
    override fun invoke() {
        binding.animationView.show()
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(AnimationEndListener(binding))
        NetworkUtils.runWithDelay(
            fragment.context ?: return, 500L,
            ShowImageAction(binding, fragment)
        )
    }

}
