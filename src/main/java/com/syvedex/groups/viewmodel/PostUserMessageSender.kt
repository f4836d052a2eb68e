/*
 * Posts a user message through the group repository and stores the result in a shared Ref holder,
 * where PostUserMessageUpdater later reads it.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.PostMessageRequest
import com.syvedex.groups.data.PostMessageResponse
import kotlin.jvm.internal.Ref

class PostUserMessageSender(
    private val model: GroupViewModel,
    private val resultHolder: Ref.ObjectRef<Resource<PostMessageResponse>>,
    private val request: PostMessageRequest
) {
    suspend fun send() {
        // If there is no current group or channel URL, nothing is sent and the holder keeps
        // whatever it held.
        model.currentGroupItem?.channelUrl?.let {
            resultHolder.element = model.groupRepo.postMessage(request)
            // The request's localMsgId is written onto the response data, but only when the
            // response data is non-null.
            resultHolder.element?.data?.data?.localMsgId = request.localMsgId
        }
    }
}
