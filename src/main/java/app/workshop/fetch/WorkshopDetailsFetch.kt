package app.workshop.fetch

import app.common.resource.Resource
import app.dto.HomeApiResponse
import app.workshop.continuation.getWorkshopDetails
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the workshop details on the IO dispatcher and publishes the result to
 * [WorkshopViewModel.workshopDetailsLiveData] on the main dispatcher.
 */
class WorkshopDetailsFetch(
    private val viewModel: WorkshopViewModel,
    private val resultHolder: Ref.ObjectRef<Resource<HomeApiResponse>>,
    private val workshopId: String,
    private val sessionId: String,
    private val token: String
) {

    suspend fun fetch() {
        // Observers see LOADING until the response is published below.
        viewModel.workshopDetailsLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            // resultHolder carries the response from the IO block to the main-dispatcher block.
            resultHolder.element = viewModel.repo.apiCall {
                viewModel.repo.getWorkshopDetails(workshopId, sessionId, token)
            }

        }
        // If apiCall returned null, nothing is published and LOADING stays the last value.
        withContext(Dispatchers.Main) {
            // handle response
            resultHolder.element?.let {
                viewModel.workshopDetailsLiveData.value = it
            }
        }
    }
}
