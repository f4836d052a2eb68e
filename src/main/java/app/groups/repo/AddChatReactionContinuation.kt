/*
 * Holds an add-reaction request so the group API call runs only when this object is invoked from a
 * coroutine.
 */
package app.groups.repo

import com.syvedex.groups.data.AddGroupChatReactionRequest

class AddChatReactionContinuation(
    private val repo: GroupRepo,
    private val request: AddGroupChatReactionRequest
) {
    suspend operator fun invoke() = repo.groupApi.addChatReaction(request)
}
