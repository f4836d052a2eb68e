/*
 * Handles a click on an assignment member by logging a tracking event with the given parameters,
 * then opening the review screen for that member's assignment and the fragment's occurrence id.
 */
package app.observers

import com.syvedex.assignment.data.MembersListResponse.AssignmentMemberItem
import com.syvedex.assignment.ui.activity.AssignmentReviewActivity

class ExpertReviewClickHandler(private val fragment: AssignmentMembersFragment, private val trackingParams: HashMap<String, String>) : (AssignmentMemberItem) -> Unit {
    override fun invoke(it: AssignmentMemberItem) {
        fragment.eventTracker.logEventWithFlags(
            "ASSIGNMENT EXPERT REVIEW CLICKED",
            trackingParams
        )
        val intent = AssignmentReviewActivity.createIntent(
            fragment.requireContext(),
            it.assignmentId ?: "",
            fragment.occurenceId
        )
        // Without a result launcher on the fragment nothing is launched, though the event above
        // has already been logged.
        fragment.resultLauncher?.launch(intent, null)
    }
}
