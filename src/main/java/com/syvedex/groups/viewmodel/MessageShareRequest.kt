/*
 * Calls the deeplink-creation API through the repository's apiCall wrapper and stores the Resource
 * in the shared result holder, which messageShareUpdate later reads to publish it.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.DeeplinkCreateRequest
import com.syvedex.groups.data.DeeplinkCreateResponse
import com.syvedex.groups.data.GroupChatResponse
import kotlin.jvm.internal.Ref

suspend fun messageShareRequest(result: Ref.ObjectRef<Resource<DeeplinkCreateResponse>?>, model: GroupViewModel, request: DeeplinkCreateRequest, rawLink: String, chatItem: GroupChatResponse.ChatItem) {
        result.element = model.groupRepo.apiCall {
        model.groupRepo.groupApi.createDeeplink(request)
    }

    // Attaches the raw link and chat item to the response data so observers receive them with the
    // result; nothing is set when the call returned no data.
    result.element?.data?.data?.rawLink = rawLink
    result.element?.data?.data?.chatItem = chatItem
}
