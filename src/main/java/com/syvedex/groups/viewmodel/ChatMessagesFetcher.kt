/*
 * Loads one page of chat messages for the view model's current group into the shared result cell.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.GroupChatResponse
import kotlin.jvm.internal.Ref.ObjectRef

class ChatMessagesFetcher(
    private val model: GroupViewModel,
    private val result: ObjectRef<Resource<GroupChatResponse>>,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun fetch() {
        // Without a current group or channel URL, nothing is fetched and the cell keeps its old
        // value.
        model.currentGroupItem?.channelUrl?.let {
            result.element = model.groupRepo.getGroupChatMessagesData(model.currentGroupItem?.channelUrl!!,page, pageSize)
        }
    }
}
