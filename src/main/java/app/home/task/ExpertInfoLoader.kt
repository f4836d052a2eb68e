/*
 * Fetches expert info for expertId on the IO dispatcher and publishes it to expertInfoLiveData on
 * the Main dispatcher. A loading state is published first, and resultRef keeps the fetched value
 * after return.
 */
package app.home.task

import app.common.resource.Resource
import com.syvedex.bmart.ExpertInfoResponse
import com.syvedex.home.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ExpertInfoLoader {
    suspend fun load(
        viewModel: HomeViewModel,
        resultRef: Ref.ObjectRef<Resource<ExpertInfoResponse>?>,
        expertId: String?
    ) {
        // Assigned before leaving the caller's dispatcher, so it precedes the fetch.
        viewModel.expertInfoLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            resultRef.element = viewModel.homeRepo.getExpertInfo(expertId)
        }
        withContext(Dispatchers.Main) {
            // If the repository returns null, loading stays published.
            resultRef.element?.let {
                viewModel.expertInfoLiveData.value = it
            }
        }
    }
}
