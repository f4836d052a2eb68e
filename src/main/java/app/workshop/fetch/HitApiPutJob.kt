/*
 * Marks hitPutApiLiveData as LOADING, runs repo.hitApiPut(endpoint) inside repo.apiCall on
 * Dispatchers.IO, then sets the result on Dispatchers.Main.
 */
package app.workshop.fetch

import app.common.resource.Resource
import app.workshop.continuation.hitApiPut
import com.syvedex.data.BaseModel
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HitApiPutJob(
    private val viewModel: WorkshopViewModel,
    private val resultRef: Ref.ObjectRef<Resource<BaseModel>>,
    private val endpoint: String
) {
    suspend fun run() {
        viewModel.hitPutApiLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            // Written into the shared resultRef so the caller can read the response after run
            // returns.
            resultRef.element = viewModel.repo.apiCall { viewModel.repo.hitApiPut(endpoint) }
        }
        withContext(Dispatchers.Main) {
            // Left at LOADING when the result is null.
            resultRef.element?.let { viewModel.hitPutApiLiveData.value = it }
        }
    }
}
