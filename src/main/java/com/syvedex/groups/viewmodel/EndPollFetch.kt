/*
 * Sends a poll update, built from data, for the poll attached to a chat item, copies that item's
 * id into the nested response data, and leaves the result in a holder that EndPollPublish reads.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.VoteResponse
import kotlin.jvm.internal.Ref
import app.groups.repo.UpdatePoll
import app.common.resource.Resource

internal class EndPollFetch(
    private val resultRef: Ref.ObjectRef<Resource<VoteResponse>?>,
    private val model: GroupViewModel,
    private val item: GroupChatResponse.ChatItem,
    private val data: GroupChatResponse.PollData,
) {
    suspend operator fun invoke() {
        resultRef.element =
            model.groupRepo.apiCall { UpdatePoll(
                    model.groupRepo,
                    item.pollData?._id ?: "",
                    data)() }
        // Link the vote result back to the chat message holding the poll
        resultRef.element?.data?.data?.messageId = item._id
    }
}
