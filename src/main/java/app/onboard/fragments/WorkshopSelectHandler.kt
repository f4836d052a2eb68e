/*
 * Forwards a picked workshop to the list fragment's parent, cast to FreeOfferingFragment; a null
 * workshop or parent does nothing.
 */
package app.onboard.fragments

import com.syvedex.onboard.data.Offering

class WorkshopSelectHandler(val fragment: FreeWorkshopListFragment) : (Offering.FreeWorkshop?) -> Unit {

    override fun invoke(workshop: Offering.FreeWorkshop?) {
        val parentFragment = fragment.parentFragment as FreeOfferingFragment?
        workshop?.let { parentFragment?.onClaimNowClicked(it) }
    }
}
