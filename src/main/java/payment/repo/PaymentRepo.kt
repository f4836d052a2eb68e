package payment.repo

import app.base.BaseRepo
import app.common.resource.Resource
import app.payment.api.PaymentApi
import com.syvedex.payment.models.PaymentRequest

/**
 * The checkout and product-page calls of PaymentApi; the view model's loaders run them through
 * execute, which hands back each outcome as a Resource.
 */
class PaymentRepo(val paymentApi: PaymentApi) : BaseRepo() {

    suspend fun <T> execute(call: suspend () -> T): Resource<T> = apiCall(call)

    suspend fun getDealDetailSuspend(dealId: String) = paymentApi.fetchTodayDeal(dealId)

    suspend fun getMilestoneDetailSuspend(milestoneId: String) = paymentApi.fetchMilestones(milestoneId)

    suspend fun initiateTransactionSuspend(request: PaymentRequest) = paymentApi.initiateOrder(request)
}
