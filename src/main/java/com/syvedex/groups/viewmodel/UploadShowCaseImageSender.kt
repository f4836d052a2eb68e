/*
 * Uploads a showcase image for a group under the given file name and stores the resulting Resource
 * in a shared Ref holder.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import app.groups.repo.UploadShowCaseImage
import com.syvedex.groups.data.ShowCaseImageRequest
import com.syvedex.groups.data.ShowCasePostImageResponse
import kotlin.jvm.internal.Ref

class UploadShowCaseImageSender(
    private val resultHolder: Ref.ObjectRef<Resource<ShowCasePostImageResponse>>,
    private val model: GroupViewModel,
    private val groupId: String,
    private val fileName: String,
    private val request: ShowCaseImageRequest
) {
    suspend fun send() {
        // An UploadShowCaseImage object is built and invoked inside groupRepo.apiCall. No position
        // or id is added to the result afterwards.
        resultHolder.element = model.groupRepo.apiCall { UploadShowCaseImage(
                model.groupRepo,
                groupId,
                fileName,
                request)() }
    }
}
