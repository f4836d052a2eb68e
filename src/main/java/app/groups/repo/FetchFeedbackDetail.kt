/*
 * Fetches a single feedback item of a group through the group API.
 */
package app.groups.repo

class FetchFeedbackDetail(
    private val repo: GroupRepo,
    private val groupId: String,
    private val feedbackId: String
) {
    suspend operator fun invoke() = repo.groupApi.getFeedbackItem(groupId, feedbackId)
}
