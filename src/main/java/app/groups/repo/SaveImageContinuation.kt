/*
 * Holds an image request and uploads it through the group API when invoked.
 */
package app.groups.repo

import com.syvedex.R
import com.syvedex.groups.data.ImageRequest
import homeapi.urlSetting

class SaveImageContinuation(
    private val repo: GroupRepo,
    private val request: ImageRequest
) {
    /**
     * The upload URL is resolved through urlSetting on each call, not stored at construction.
     */
    suspend operator fun invoke() = repo.groupApi.uploadImage(urlSetting("image_upload_url", R.string.image_upload_url), request)
}
