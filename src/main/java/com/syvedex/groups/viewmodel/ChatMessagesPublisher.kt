/*
 * Pushes a chat page stored by ChatMessagesFetcher into groupMessageLiveData.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.GroupChatResponse
import kotlin.jvm.internal.Ref.ObjectRef

class ChatMessagesPublisher(
    private val result: ObjectRef<Resource<GroupChatResponse>>,
    private val model: GroupViewModel
) {
    fun publish() {
        // A null element leaves the stream's current value unchanged.
        result.element?.let { model.groupMessageLiveData.value = it }
    }
}
