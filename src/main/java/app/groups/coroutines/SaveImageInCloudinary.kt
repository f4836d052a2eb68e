/*
 * Posts a loading state, runs the repository image upload on Dispatchers.IO, then posts the
 * response on Main; the response also stays in the shared result reference for the caller to read
 * after invoke returns.
 */
package app.groups.coroutines

import com.syvedex.groups.data.ImageRequest
import com.syvedex.groups.data.ImageUploadResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.resource.Resource

class SaveImageInCloudinary(
    private val viewModel: GroupViewModel,
    private val result: Ref.ObjectRef<Resource<ImageUploadResponse>?>,
    private val request: ImageRequest,
) {
    suspend fun invoke() {
        viewModel.saveImageLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            result.element = viewModel.groupRepo.saveImageInCloudinary(request)
            // Tags the response data with the request's localMsgId; skipped when the response or
            // its data is null.
            result.element?.data?.localMsgId = request.localMsgId
        }
        withContext(Dispatchers.Main) {
            result.element?.let {
                viewModel.saveImageLiveData.value = it
            }
        }
    }
}
