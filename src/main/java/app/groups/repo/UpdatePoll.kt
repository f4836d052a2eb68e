/*
 * Sends updated poll data for one group to the group API's poll update call.
 */
package app.groups.repo

import com.syvedex.groups.data.GroupChatResponse

class UpdatePoll(
    private val repo: GroupRepo, private val groupId: String, private val pollData: GroupChatResponse.PollData
) {
    suspend operator fun invoke() = repo.groupApi.updatePoll(groupId, pollData)
}
