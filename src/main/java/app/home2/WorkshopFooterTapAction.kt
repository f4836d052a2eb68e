/*
 * Zero-argument callback that asks the workshop view model to reserve a slot through the API path
 * taken from the footer's right button.
 */
package app.home2

import com.syvedex.uikit.data.SlotNotBook

internal class WorkshopFooterTapAction(
    private val host: WorkshopDetailFragment,
    private val slotNotBook: SlotNotBook,
) : () -> Unit {
    override fun invoke() {
        // A null anywhere in the cta, rightCta, tapAction, action, api or url chain still triggers
        // a request, using only the /new/api/ prefix.
        host.workshopViewModel.reserveSlot(
            "/new/api/${
                slotNotBook.cta?.rightCta?.tapAction?.action?.api?.url ?: ""
            }"
        )
    }
}
