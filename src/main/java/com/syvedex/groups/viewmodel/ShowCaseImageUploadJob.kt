/*
 * Pushes a shared showcase image upload result into the view model's live data, and skips the
 * update while the reference still holds null.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.ShowCasePostImageResponse
import kotlin.jvm.internal.Ref.ObjectRef
import app.common.resource.Resource

class ShowCaseImageUploadJob(
    private val result: ObjectRef<Resource<ShowCasePostImageResponse>?>,
    private val model: GroupViewModel
) {

    suspend fun publish() {
        result.element?.let {
            model.uploadShowCaseImageLiveData.value = it
        }
    }
}
