/*
 * Holds a channel creation request, and invoking it suspends on the group API's createChatRoom
 * call.
 */
package app.groups.repo

import com.syvedex.groups.data.ChannelCreateRequest

class CreateSendBirdChannelContinuation(
    private val repo: GroupRepo,
    private val request: ChannelCreateRequest
) {
    suspend operator fun invoke() = repo.groupApi.createChatRoom(request)
}
