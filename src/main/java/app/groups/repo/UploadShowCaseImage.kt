/*
 * Uploads an image request for one showcase in a group, passing the group id and then the showcase
 * id to the API.
 */
package app.groups.repo

import com.syvedex.groups.data.ShowCaseImageRequest

class UploadShowCaseImage(
    private val repo: GroupRepo, private val groupId: String, private val showCaseId: String, private val request: ShowCaseImageRequest
) {
    suspend operator fun invoke() = repo.groupApi.uploadShowcaseImage(groupId, showCaseId, request)
}
