/*
 * Publishes the pinned-messages result to pinnedMessagesLiveData on the main thread, doing nothing
 * when the holder is empty.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.PinnedMessagesResponse
import kotlin.jvm.internal.Ref

fun pinnedMessagesUpdate(result: Ref.ObjectRef<Resource<PinnedMessagesResponse>?>, model: GroupViewModel) {
        result.element?.let {
        model.pinnedMessagesLiveData.value = it
    }
}
