package app.home2

import com.syvedex.uikit.data.SlotsData

/**
 * The choose-slot dialog's book button on the workshop sheet: books the slot picked in the list
 * (the fragment's selectedPos, set by DialogButtonEnabler) through the dialog CTA's API url.
 * Nothing is booked while no slot is picked.
 */
class Analytics2(
    private val slots: SlotsData,
    private val fragment: WorkshopDetailFragment
) : () -> Unit {
    override fun invoke() {
        val slotData = slots.slotPopupItems?.getOrNull(fragment.selectedPos) ?: return
        slots.cta?.tapAction?.let {
            val url =
                "${it.action?.api?.url ?: ""}?itemCode=${slotData.itemCode}&occurenceId=${slotData.occurenceId}&action=BOOK"
            fragment.workshopViewModel.reserveSlot("/new/api/$url")
        }
    }
}
