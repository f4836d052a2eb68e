/*
 * Pushes a result stored by ChannelDataFetcher into the view model's groupDataLiveData.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.GroupDataResponse
import kotlin.jvm.internal.Ref.ObjectRef

class ChannelDataPublisher(
    private val result: ObjectRef<Resource<GroupDataResponse>>,
    private val model: GroupViewModel
) {
    fun publish() {
        // A null element leaves the stream's current value unchanged.
        result.element?.let { model.groupDataLiveData.value = it }
    }
}
