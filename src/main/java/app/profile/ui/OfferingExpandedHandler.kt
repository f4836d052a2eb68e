/*
 * Logs an "offering expanded" event. Its details map carries the purchase's type and name, and a
 * missing value is sent as an empty string.
 */
package app.profile.ui

import com.syvedex.profile.data.PurchaseDetails

class OfferingExpandedHandler(private val fragment: PurchasesFragment) : (PurchaseDetails) -> Unit {
    override fun invoke(purchaseDetails: PurchaseDetails) {
        val details = HashMap<String, String>()
        details["type"] = purchaseDetails.type ?: ""
        details["name"] = purchaseDetails.name ?: ""
        fragment.eventTracker.logEvent(
            "offering expanded",
            details
        )
    }
}
