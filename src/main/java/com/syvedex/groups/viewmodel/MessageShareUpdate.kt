/*
 * Publishes the deeplink result from the shared holder with setValue on the main thread; a null
 * result leaves deeplinkCreateLiveData unchanged.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.DeeplinkCreateResponse
import kotlin.jvm.internal.Ref

fun messageShareUpdate(result: Ref.ObjectRef<Resource<DeeplinkCreateResponse>?>, model: GroupViewModel) {
        result.element?.let {
        model.deeplinkCreateLiveData.value = it
    }
}
