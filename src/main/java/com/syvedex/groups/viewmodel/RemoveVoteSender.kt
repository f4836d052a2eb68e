/*
 * Removes a vote on a chat item's poll through the repository and leaves the result in the shared
 * Ref holder.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.VoteResponse
import kotlin.jvm.internal.Ref

class RemoveVoteSender(
    private val resultHolder: Ref.ObjectRef<Resource<VoteResponse>>,
    private val model: GroupViewModel,
    private val item: GroupChatResponse.ChatItem
) {
    suspend fun send() {
        // If the poll data or its id is null, an empty string is sent as the id.
        val messageId = item.pollData?._id ?: ""
        resultHolder.element = model.groupRepo.removeVote(messageId)
        // The response's messageId is set to the chat item's _id, not to the poll id that was
        // sent.
        resultHolder.element?.data?.data?.messageId = item._id
    }
}
