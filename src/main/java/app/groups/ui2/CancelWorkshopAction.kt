package app.groups.ui2

import app.analytics.AnalyticsTracker

class CancelWorkshopAction(private val fragment: GroupDetailFragment) : () -> Unit {
    override fun invoke() {
        val occurrenceId = fragment.groupViewModel.currentGroupItem?.parseData()?.occurenceId
        // Both ids go through string templates, so a missing group item or field puts the text
        // "null" into the query.
        val id = "https://service.example/new/api/workshop/updateSlot?itemCode=${
            fragment.groupViewModel.currentGroupItem?.parseData()?.courseId
        }&occurenceId=$occurrenceId&action=CANCEL"

        fragment.workshopViewModel.updateSlot(id)

        AnalyticsTracker.trackEventOptional(
            fragment.eventTracker,
            "CLICKED ON CANCEL WORKSHOP",
            "Group Detail"
        )
    }
}
