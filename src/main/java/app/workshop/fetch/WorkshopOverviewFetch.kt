package app.workshop.fetch

import app.common.resource.Resource
import app.dto.HomeApiResponse
import app.workshop.continuation.getWorkshopOverview
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the workshop overview on the IO dispatcher, sets the filter index to the number
 * of results plus one (or -1 when there are none), and publishes the result to
 * [WorkshopViewModel.workshopOverviewLiveData] on the main dispatcher.
 */
class WorkshopOverviewFetch(
    private val viewModel: WorkshopViewModel,
    private val resultHolder: Ref.ObjectRef<Resource<HomeApiResponse>>,
    private val workshopId: String,
    private val sessionId: String,
    private val token: String
) {

    suspend fun fetch() {
        viewModel.workshopOverviewLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            resultHolder.element = viewModel.repo.apiCall {
                viewModel.repo.getWorkshopOverview(workshopId, sessionId, token)
            }

            // Runs on the IO dispatcher, before the overview is published. Three results give 4;
            // an empty list gives 1; -1 only when the response, its data or its results is null.
            viewModel.filterIndex = resultHolder.element?.data?.data?.results?.size?.plus(1) ?: -1
        }

        // A null response publishes nothing, so LOADING stays the last value.
        withContext(Dispatchers.Main) {
            // handle response
            resultHolder.element?.let {
                viewModel.workshopOverviewLiveData.value = it
            }
        }
    }
}
