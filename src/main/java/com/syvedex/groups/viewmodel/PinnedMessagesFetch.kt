/*
 * Fetches pinned messages for the group's channel into the shared result holder; when channelUrl
 * is null no call is made and the holder keeps its earlier value.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.data.PinnedMessagesResponse
import kotlin.jvm.internal.Ref

suspend fun pinnedMessagesFetch(item: GroupResponse.GroupItem, result: Ref.ObjectRef<Resource<PinnedMessagesResponse>?>, model: GroupViewModel) {
        item.channelUrl?.let {
        result.element = model.groupRepo.apiCall {
            model.groupRepo.groupApi.getPinnedMessages(it)
        }
    }
}
