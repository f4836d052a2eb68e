/*
 * Books the popup slot at the index currently held in indexHolder by sending a reserve request
 * through the fragment's view model, then logs an analytics event with that slot's codes. Nothing
 * happens when the popup list is null, the slot at that index is null, or the CTA has no tap
 * action.
 */
package app.home2

import app.analytics.AnalyticsTracker
import com.syvedex.uikit.data.SlotsData
import kotlin.jvm.internal.Ref

class BookSlotAction(
    private val slots: SlotsData,
    private val indexHolder: Ref.IntRef,
    private val fragment: WorkshopFragment
) : () -> Unit {
    override fun invoke() {
        val slotData = slots.slotPopupItems?.get(indexHolder.element)
        if (slotData != null) {
            slots.cta?.tapAction?.let {
                // With a base URL "u" this gives "u?itemCode=A&occurenceId=B&action=BOOK", which
                // is then prefixed with "/new/api/".
                val tapAction =
                    "${it.action?.api?.url ?: ""}?itemCode=${slotData.itemCode}&occurenceId=${slotData.occurenceId}&action=BOOK"
                fragment.workShopViewModel.reserveSlot("/new/api/$tapAction")
                val props: HashMap<String, String> = HashMap()
                props["itemCode"] = slotData.itemCode
                props["occurenceId"] = slotData.occurenceId
                fragment.eventTracker.logEvent("COURSE CERTIFICATION EXAM SLOT BOOKED",
                    props
                )
            }
        }
    }
}
