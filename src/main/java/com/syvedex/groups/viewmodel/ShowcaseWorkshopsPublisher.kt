/*
 * Pushes a workshops page stored by ShowcaseWorkshopsFetcher into allShowcaseWorkshopsLiveData.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.assignment.data.SessionResponse
import kotlin.jvm.internal.Ref.ObjectRef

class ShowcaseWorkshopsPublisher(
    private val result: ObjectRef<Resource<SessionResponse>>,
    private val model: GroupViewModel
) {
    fun publish() {
        // While the cell holds null, nothing is set and observers keep the last value.
        result.element?.let { model.allShowcaseWorkshopsLiveData.value = it }
    }
}
