/*
 * Pushes a groups page stored by GroupsListFetcher into groupLiveData.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.GroupResponse
import kotlin.jvm.internal.Ref.ObjectRef

class GroupsListPublisher(
    private val result: ObjectRef<Resource<GroupResponse>>,
    private val model: GroupViewModel
) {
    fun publish() {
        // A null element leaves groupLiveData's current value in place.
        result.element?.let { model.groupLiveData.value = it }
    }
}
