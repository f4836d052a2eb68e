/*
 * Holds a channel toggle request and, when invoked, passes it to the group API's toggleChat call.
 */
package app.groups.repo

import com.syvedex.groups.data.ToggleChannelRequest

class ToggleSendBirdChatContinuation(
    private val repo: GroupRepo,
    private val request: ToggleChannelRequest
) {
    suspend operator fun invoke() = repo.groupApi.toggleChat(request)
}
