/*
 * Uploads the holder's file to the group API as one multipart form part.
 */
package app.groups.repo

import app.upload.FileHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFile(
    private val fileHolder: FileHolder,
    private val repo: GroupRepo
) {
    suspend operator fun invoke() =
        repo.groupApi.uploadFile(
            MultipartBody.Part.createFormData(
                "upload", fileHolder.file?.name!!, fileHolder.file!!.asRequestBody("image/*".toMediaTypeOrNull())
            )
        )
}
