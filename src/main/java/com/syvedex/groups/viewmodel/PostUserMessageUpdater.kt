/*
 * Copies a post-message result from the shared Ref holder into postMessageLiveData. A null holder
 * causes no change.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.PostMessageResponse
import kotlin.jvm.internal.Ref

class PostUserMessageUpdater(
    private val resultHolder: Ref.ObjectRef<Resource<PostMessageResponse>>,
    private val model: GroupViewModel
) {
    fun update() {
        resultHolder.element?.let {
            model.postMessageLiveData.value = it
        }
    }
}
