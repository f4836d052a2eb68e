/*
 * Third step of the success animation: fades in the three status texts, then fades in the footer
 * 500 ms later if the fragment still has a context.
 */
package app.confirminfo

import app.animation.fadeIn
import app.network.NetworkUtils
import app.databinding2.EmptyStateBinding2

class ShowExpertInfoAction(private val binding: EmptyStateBinding2, private val fragment: FormDetailSuccessFragment) :  () -> Unit {
    override fun invoke() {
        binding.statusLayout.primaryText.fadeIn()
        binding.statusLayout.secondaryText.fadeIn()
        binding.statusLayout.tertiaryText.fadeIn()
        NetworkUtils.runWithDelay(
            fragment.context ?: return, 500L,
            ShowFooterAction(binding)
        )
    }
}
