/*
 * Pushes a members page stored by MembersFetcher into groupMembersLiveData.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.GroupMembersResponse
import kotlin.jvm.internal.Ref.ObjectRef

class MembersPublisher(
    private val result: ObjectRef<Resource<GroupMembersResponse>>,
    private val model: GroupViewModel
) {
    fun publish() {
        // A null element leaves the stream's current value unchanged.
        result.element?.let { model.groupMembersLiveData.value = it }
    }
}
