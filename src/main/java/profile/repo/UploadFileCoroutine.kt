package profile.repo

import app.upload.FileHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFileCoroutine(
    private val file: FileHolder,
    private val repo: ProfileRepo
) {
    suspend operator fun invoke(): String {
        // file.file must be non-null, otherwise !! throws before any request is sent.
        val requestFile = file.file!!.asRequestBody("image/*".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("upload", file.file?.name!!, requestFile)
        return  repo.profileApi.uploadFile(filePart)
    }
}
