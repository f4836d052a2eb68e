/*
 * Sends the tagged delete result from the shared holder to deleteMsgLiveData; when the holder is
 * null, nothing is posted.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.BaseModelPosition
import kotlin.jvm.internal.Ref
import app.common.resource.Resource

internal class DeleteMessagePublish(
    private val resultRef: Ref.ObjectRef<Resource<BaseModelPosition>?>,
    private val model: GroupViewModel,
) {
    operator fun invoke() {
        resultRef.element?.let { result ->
            model.deleteMsgLiveData.value = result
        }
    }
}
