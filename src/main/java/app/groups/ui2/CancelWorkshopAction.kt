/*
 * Builds an updateSlot CANCEL request for the current group item's workshop slot, sends it through
 * the workshop view model, then logs the click.
 */
package app.groups.ui2

import app.di.baseUrl

class CancelWorkshopAction(private val fragment: GroupDetailFragment) : () -> Unit {
    override fun invoke() {
        val occurrenceId = fragment.groupViewModel.currentGroupItem?.parseData()?.occurenceId
        // A missing item or id ends up in the query as the text null.
        val id = baseUrl(fragment.requireContext()) + "workshop/updateSlot?itemCode=${
            fragment.groupViewModel.currentGroupItem?.parseData()?.courseId
        }&occurenceId=$occurrenceId&action=CANCEL"

        fragment.workshopViewModel.cancelSlot(id)

        fragment.eventTracker.trackEventOptional(
            "CLICKED ON CANCEL WORKSHOP",
            "Group Detail"
        )
    }
}
