/*
 * Copies a pinned-message result from a shared Ref holder into the view model's pinnedMsgLiveData.
 * If the holder is still null, the LiveData keeps its current value.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.BaseModelPosition
import kotlin.jvm.internal.Ref

class PinMessageUpdater(
    private val resultHolder: Ref.ObjectRef<Resource<BaseModelPosition>>,
    private val model: GroupViewModel
) {
    fun update() {
        // Assigning LiveData.value directly requires the main thread, so update() must run on it.
        resultHolder.element?.let {
            model.pinnedMsgLiveData.value = it
        }
    }
}
