/*
 * Fetches a deal's detail through the view model's repo and publishes it to productDetailLiveData:
 * LOADING first, then the IO-dispatched result on Main.
 */
package app.payment.coroutines

import com.syvedex.payment.viewModel.PaymentViewModel
import app.dto.HomeApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.resource.Resource

class DealDetailLoader(
    private val viewModel: PaymentViewModel,
    private val dealId: String
) {
    // Loads on the IO dispatcher, then publishes the result on the main thread.
    suspend fun load() {
        viewModel.productDetailLiveData.value = Resource(Resource.Status.LOADING, null, null)

        // Runs in the caller's context, before any dispatcher switch.
        var resultFlow: Resource<HomeApiResponse>? = null

        withContext(Dispatchers.IO) {
            resultFlow = viewModel.repo.execute {
                viewModel.repo.getDealDetailSuspend(dealId)
            }
        }

        withContext(Dispatchers.Main) {
            // If no result was assigned, nothing is published and LOADING remains the last value.
            resultFlow?.let {
                viewModel.productDetailLiveData.value = it
            }
        }
    }
}
