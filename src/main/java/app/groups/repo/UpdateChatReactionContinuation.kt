/*
 * Holds a reaction update request, deferring the group API's updateChatReaction call until
 * invoked.
 */
package app.groups.repo

import com.syvedex.groups.data.UpdateChatReactionRequest

class UpdateChatReactionContinuation(
    private val repo: GroupRepo,
    private val request: UpdateChatReactionRequest
) {
    suspend operator fun invoke() = repo.groupApi.updateChatReaction(request)
}
