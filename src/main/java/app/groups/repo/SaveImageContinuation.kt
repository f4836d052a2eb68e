package app.groups.repo

import com.syvedex.groups.data.ImageRequest

class SaveImageContinuation(
    private val repo: GroupRepo,
    private val request: ImageRequest
) {
    /**
     * Each invoke sends a new upload request, so calling it twice uploads twice.
     */
    suspend operator fun invoke() = repo.groupApi.uploadImage(request)
}
