/*
 * Holds a group id, a member id and that member's rating, and on invoke passes all three to the
 * group API's updateFeedback call.
 */
package app.groups.repo

import com.syvedex.groups.data.FeedbackFetchResponse

class UpdateFeedbackContinuation(
    private val repo: GroupRepo,
    private val groupId: String,
    private val memberId: String,
    private val rating: FeedbackFetchResponse.MemberRating
) {
    suspend operator fun invoke() = repo.groupApi.updateFeedback(groupId, memberId, rating)
}
