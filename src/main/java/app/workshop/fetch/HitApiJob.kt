/*
 * Marks hitApiLiveData as LOADING, fetches repo.hitApi(endpoint) through repo.apiCall on
 * Dispatchers.IO, then publishes the stored result on Dispatchers.Main; the result also stays in
 * resultRef for the caller.
 */
package app.workshop.fetch

import app.common.resource.Resource
import app.model.HitApiResponse
import app.workshop.continuation.hitApi
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HitApiJob(
    private val viewModel: WorkshopViewModel,
    private val resultRef: Ref.ObjectRef<Resource<HitApiResponse>>,
    private val endpoint: String
) {
    suspend fun run() {
        viewModel.hitApiLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            resultRef.element = viewModel.repo.apiCall { viewModel.repo.hitApi(endpoint) }
        }
        withContext(Dispatchers.Main) {
            // A null result is skipped, so the live data then stays at LOADING.
            resultRef.element?.let { viewModel.hitApiLiveData.value = it }
        }
    }
}
