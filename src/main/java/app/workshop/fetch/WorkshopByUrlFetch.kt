package app.workshop.fetch

import app.common.resource.Resource
import app.dto.HomeApiResponse
import app.workshop.continuation.getWorkShopDataByUrl
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a workshop by its URL on the IO dispatcher and publishes the result to
 * [WorkshopViewModel.bottomWorkshopData] on the main dispatcher.
 */
class WorkshopByUrlFetch(
    private val viewModel: WorkshopViewModel,
    private val resultHolder: Ref.ObjectRef<Resource<HomeApiResponse>>,
    private val url: String
) {

    suspend fun fetch() {
        // LOADING is published first, so observers see it for the whole request until the result
        // replaces it.
        viewModel.bottomWorkshopData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            resultHolder.element =
                viewModel.repo.apiCall { viewModel.repo.getWorkShopDataByUrl(url) }
        }

        withContext(Dispatchers.Main) {
            // A null result publishes nothing, leaving LOADING as the last value.
            resultHolder.element?.let {
                viewModel.bottomWorkshopData.value = it
            }
        }
    }
}
