/*
 * Fetches a milestone's detail through the view model's repo into the same productDetailLiveData
 * the deal loader uses, so observers cannot tell the two apart: LOADING first, then the
 * IO-dispatched result on Main.
 */
package app.payment.coroutines

import com.syvedex.payment.viewModel.PaymentViewModel
import app.dto.HomeApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.resource.Resource

class MilestoneDetailLoader(
    private val viewModel: PaymentViewModel,
    private val milestoneId: String
) {
    // Loads on the IO dispatcher, then publishes the result on the main thread.
    suspend fun load() {
        viewModel.productDetailLiveData.value = Resource(Resource.Status.LOADING, null, null)

        var resultFlow: Resource<HomeApiResponse>? = null

        withContext(Dispatchers.IO) {
            resultFlow = viewModel.repo.execute {
                viewModel.repo.getMilestoneDetailSuspend(milestoneId)
            }
        }

        withContext(Dispatchers.Main) {
            // A null result publishes nothing, leaving LOADING as the last value.
            resultFlow?.let {
                viewModel.productDetailLiveData.value = it
            }
        }
    }
}
