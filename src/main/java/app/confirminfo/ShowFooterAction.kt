/*
 * Final step of the success animation: fades in the footer container.
 */
package app.confirminfo

import app.animation.fadeIn
import app.databinding2.EmptyStateBinding2

class ShowFooterAction(private val binding: EmptyStateBinding2) : () -> Unit {
    override fun invoke() {
        binding.footerContainer.fadeIn()
    }
}
