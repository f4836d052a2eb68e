/*
 * Starts a payment transaction with a PaymentRequest and publishes progress to
 * initiateTransactionLiveData: LOADING is set on the caller's context, the repo call runs on the
 * IO dispatcher, and the result is posted back on Main.
 */
package app.payment.coroutines

import com.syvedex.payment.models.InititatePaymentResponse
import com.syvedex.payment.models.PaymentRequest
import com.syvedex.payment.viewModel.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.resource.Resource

class TransactionInitiator(
    private val viewModel: PaymentViewModel,
    private val request: PaymentRequest
) {
    // Sends the request on the IO dispatcher, then publishes the result on the main thread.
    suspend fun initiate() {
        viewModel.initiateTransactionLiveData.value = Resource(Resource.Status.LOADING, null, null)

        var resultFlow: Resource<InititatePaymentResponse>? = null

        withContext(Dispatchers.IO) {
            resultFlow = viewModel.repo.execute {
                viewModel.repo.initiateTransactionSuspend(request)
            }
        }

        withContext(Dispatchers.Main) {
            // If resultFlow stays null, LOADING is never replaced, so observers keep waiting.
            resultFlow?.let {
                viewModel.initiateTransactionLiveData.value = it
            }
        }
    }
}
