/*
 * Holds payment-flow state as LiveData for the UI and starts network work in viewModelScope, so
 * running coroutines are cancelled when the view model is cleared. Transaction submission is
 * handled inline. Payment initiation, deal detail and milestone detail are handed to loader
 * objects that receive this view model, and screens observe the exposed LiveData for results.
 */
package com.syvedex.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvedex.data.BaseModel
import com.syvedex.payment.models.InititatePaymentResponse
import com.syvedex.payment.models.PaymentRequest
import com.syvedex.payment.models.TransactionRequest
import app.payment.coroutines.DealDetailLoader
import app.payment.coroutines.MilestoneDetailLoader
import app.payment.coroutines.TransactionInitiator
import com.razorpay.PaymentData
import app.dto.HomeApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.repo.PaymentRepo
import payment.repo.SubmitTransactionSuspend
import app.common.resource.Resource

class PaymentViewModel(val repo: PaymentRepo) : ViewModel() {
    /**
     * Pairs the transaction id with the gateway's PaymentData so observers receive both in one
     * update.
     */
    private var _transactionIdLiveData = MutableLiveData<Pair<String?, PaymentData?>>()
    val transactionIdLiveData: LiveData<Pair<String?, PaymentData?>> get() = _transactionIdLiveData
    private val _initiateTransactionLiveData = MutableLiveData<Resource<InititatePaymentResponse>>()
    /**
     * Unlike its siblings, this is exposed as MutableLiveData, so any code holding this view model
     * can write to it directly.
     */
    val initiateTransactionLiveData: MutableLiveData<Resource<InititatePaymentResponse>>
        get() = _initiateTransactionLiveData
    private val _submitTransactionLiveData = MutableLiveData<Resource<BaseModel>>()
    val submitTransactionLiveData: LiveData<Resource<BaseModel>>
        get() = _submitTransactionLiveData

    /**
     * Public and mutable, with no private backing field.
     */
    val productDetailLiveData = MutableLiveData<Resource<HomeApiResponse>>()

    fun postTransactionId(transactionId: String?, data: PaymentData?) {
        // setValue must be called on the main thread. A second call replaces the pair, and
        // observers see only the latest one.
        _transactionIdLiveData.value = Pair(transactionId, data)
    }

    fun submitTransaction(transactionRequest: TransactionRequest) {
        viewModelScope.launch {
            // Observers see LOADING first. If repo.execute returns null, nothing further is posted
            // and LOADING stays the last state.
            _submitTransactionLiveData.value = Resource(Resource.Status.LOADING, null, null)
            // The repository call runs on the IO dispatcher, with SubmitTransactionSuspend built
            // and invoked inside repo.execute.
            val data = withContext(Dispatchers.IO) {
                repo.execute {
                    SubmitTransactionSuspend(
                        repo, transactionRequest
                    )()
                }
            }
            withContext(Dispatchers.Main) {
                data?.run {
                    _submitTransactionLiveData.value = this
                }
            }
        }
    }

    fun initiatePayment(request: PaymentRequest) {
        // Each call launches its own coroutine, so repeated calls run concurrently and are not
        // deduplicated.
        viewModelScope.launch { TransactionInitiator(this@PaymentViewModel, request).initiate() }
    }

    fun getDealDetail(dealId: String) {
        viewModelScope.launch { DealDetailLoader(this@PaymentViewModel, dealId).load() }
    }

    fun getMilestoneDetail(milestoneId: String) {
        viewModelScope.launch { MilestoneDetailLoader(this@PaymentViewModel, milestoneId).load() }
    }
}
