/*
 * Passes the add-member result from the shared holder to addMemberLiveData, and skips the update
 * when the fetch step left the holder null.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.GroupDataResponse
import kotlin.jvm.internal.Ref
import app.common.resource.Resource

internal class AddMemberToGroupPublish(
    private val resultRef: Ref.ObjectRef<Resource<GroupDataResponse>?>,
    private val model: GroupViewModel,
) {
    operator fun invoke() {
        resultRef.element?.let { result ->
            model.addMemberLiveData.value = result
        }
    }
}
