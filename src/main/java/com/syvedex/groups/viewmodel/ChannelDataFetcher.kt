/*
 * Stores the repository's channel data for channelUrl in the shared result cell, which
 * ChannelDataPublisher reads once fetch returns.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.GroupDataResponse
import kotlin.jvm.internal.Ref.ObjectRef

class ChannelDataFetcher(
    private val result: ObjectRef<Resource<GroupDataResponse>>,
    private val model: GroupViewModel,
    private val channelUrl: String
) {
    suspend fun fetch() {
        result.element = model.groupRepo.getChannelData(channelUrl)
    }
}
