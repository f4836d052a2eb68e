/*
 * Second step of the success animation: fades the icon in over 500 ms, then queues the text step
 * 500 ms later if the fragment still has a context.
 */
package app.confirminfo

import app.animation.fadeIn
import app.network.NetworkUtils
import app.databinding2.EmptyStateBinding2

class ShowImageAction(private val binding: EmptyStateBinding2, private val fragment: FormDetailSuccessFragment) : () -> Unit {
    override fun invoke() {
        binding.statusLayout.iconImage.fadeIn(500L)
        NetworkUtils.runWithDelay(
            fragment.context ?: return,
            500L,
            ShowExpertInfoAction(binding, fragment)
        )
    }
}
