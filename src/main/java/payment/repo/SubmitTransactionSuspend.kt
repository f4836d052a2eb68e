package payment.repo

import com.syvedex.payment.models.TransactionRequest

/**
 * Sends the checkout's outcome for an order to the backend (processOrder).
 */
class SubmitTransactionSuspend(
    private val repo: PaymentRepo,
    private val transactionRequest: TransactionRequest,
) {
    suspend operator fun invoke() = repo.paymentApi.processOrder(transactionRequest)
}
