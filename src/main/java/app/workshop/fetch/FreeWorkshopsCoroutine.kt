package app.workshop.fetch

import app.common.resource.Resource
import app.workshop.continuation.freeWorkshopsLambda
import com.syvedex.workshop.data.FreeOfferingResponse
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches free workshop offerings for a category and sort order into freeOfferingLiveData,
 * following the same LOADING, IO call, Main publish sequence, with the result kept in the
 * caller-supplied ObjectRef.
 */
suspend fun fetchFreeWorkshops(
    viewModel: WorkshopViewModel,
    result: ObjectRef<Resource<FreeOfferingResponse>>,
    categoryId: String,
    sortOrder: String,
) {
    // Assigning value requires the main thread, so call this from Main.
    viewModel.freeOfferingLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO) {
        result.element = viewModel.repo.apiCall { freeWorkshopsLambda(viewModel.repo, categoryId, sortOrder) }
    }
    withContext(Dispatchers.Main) {
        result.element?.let {
            viewModel.freeOfferingLiveData.value = it
        }
    }
}
