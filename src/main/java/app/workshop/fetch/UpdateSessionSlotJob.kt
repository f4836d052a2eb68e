/*
 * Marks updateSessionLiveData as LOADING, sends sessionSlot via repo.updateSessionSlot wrapped in
 * repo.apiCall on Dispatchers.IO, and then assigns the returned Resource on Dispatchers.Main.
 */
package app.workshop.fetch

import app.common.resource.Resource
import app.model.SessionUpdateRequest
import app.workshop.continuation.updateSessionSlot
import com.syvedex.data.BaseModel
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateSessionSlotJob(
    private val viewModel: WorkshopViewModel,
    private val resultRef: Ref.ObjectRef<Resource<BaseModel>>,
    private val sessionSlot: SessionUpdateRequest
) {
    suspend fun run() {
        // Set on the caller's dispatcher before the request starts, so observers see LOADING
        // first.
        viewModel.updateSessionLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            resultRef.element = viewModel.repo.apiCall { viewModel.repo.updateSessionSlot(sessionSlot) }
        }
        withContext(Dispatchers.Main) {
            // Read back from resultRef; a null element leaves the LOADING state in place.
            resultRef.element?.let { viewModel.updateSessionLiveData.value = it }
        }
    }
}
