/*
 * Runs one purchase through the Razorpay gateway and reports its outcome back to the server. On a
 * fresh start it either submits a transaction directly or asks the view model to initiate payment,
 * then opens Razorpay checkout for the returned order. The gateway callbacks feed the view model,
 * whose LiveData comes back to the handlers here. Each handler builds a TransactionRequest, stores
 * it in transactionRequest and submits it. handleProcessResult then finishes with a result or
 * resubmits that stored request through retryTransaction, up to retryCount times, while
 * eventHashMap gathers analytics fields along the way.
 */
package com.syvedex.payment.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.syvedex.R
import com.syvedex.data.BaseModel
import com.syvedex.payment.models.Error
import com.syvedex.payment.models.InititatePaymentResponse
import com.syvedex.payment.models.PaymentRequest
import com.syvedex.payment.models.TransactionRequest
import com.syvedex.payment.viewModel.PaymentViewModel
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.PaymentSuccess
import app.common.resource.Resource
import app.analytics.hide
import app.analytics.logWithTag
import app.analytics.toast
import app.util2.logException
import app.listeners.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import unnamed.EventNames
import com.facebook.appevents.AppEventsLogger
import java.util.Currency
import java.util.HashMap

/**
 * Implements PaymentResultWithDataListener so that Razorpay Checkout delivers its outcome to
 * onPaymentSuccess and onPaymentError on this activity.
 */
class PaymentActivity : BaseActivity(), PaymentResultWithDataListener {
    private val TAG = PaymentActivity::class.toString()
    /**
     * Set to true only in handlePaymentResult, and kept across recreation through the saved-state
     * bundle.
     */
    private var paymentSuccess: Boolean = false
    private var transactionId: String? = null
    /**
     * Filled once initiation succeeds, and read later for gatewayOrderId and orderId when
     * transaction requests are built.
     */
    private var initiatePaymentResponse: InititatePaymentResponse? = null
    private var paymentData: HomeBaseResponse.TapAction.Payment? = null
    /**
     * The last request submitted, which retryTransaction resends unchanged.
     */
    private var transactionRequest: TransactionRequest? = null
    private val facebookEventTracker: AppEventsLogger by inject()
    private val firebaseEventTracker: FirebaseAnalytics by inject()
    val paymentViewModel: PaymentViewModel by viewModel()
    /**
     * Counts down once per resubmission: after failures with 3, 2 and 1 left the request is resent
     * each time, and the next failure at 0 gives up, so a request is submitted at most four times.
     */
    private var retryCount = 3
    /**
     * Keys build up across the steps, and every analytics event sends whatever the map holds at
     * that moment.
     */
    private val eventHashMap = HashMap<String, String>()

    companion object IntentFactory {
        /** StateObserverAdapter's entry for the result of processing the payment. */
        @JvmStatic
        fun onPaymentResult(activity: PaymentActivity, resource: Resource<BaseModel>) = activity.handleProcessResult(resource)

        // The "payment_data" and "success_obj" extra keys are the ones read back in onCreate and
        // handleProcessResult; "success_obj" is added only when paymentData carries one.
        fun createIntent(context: Context, paymentData: HomeBaseResponse.TapAction.Payment, successObj: PaymentSuccess? = null): Intent {
            return Intent(context, PaymentActivity::class.java).apply {
                putExtra("payment_data", paymentData)
                paymentData.successObj?.let { putExtra("success_obj", paymentData.successObj) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        // Only a first launch starts a network call; after recreation the fields come from the
        // bundle instead.
        if (savedInstanceState == null) {
            paymentData = intent?.getParcelableExtra("payment_data")
            // skipGateway bypasses checkout entirely and goes straight to submitting a
            // transaction.
            if (paymentData?.skipGateway == true) {
                val request = TransactionRequest(paymentData?.item, paymentData?.amount, initiatePaymentResponse?.data?.gatewayOrderId, paymentData?.paymentSource)
                transactionRequest = request
                paymentViewModel.submitTransaction(request)
            } else {
                paymentViewModel.initiatePayment(PaymentRequest(paymentData?.amount, paymentData?.item, paymentData?.paymentSource, paymentData?.checkoutId, paymentData?.planType))
                // checkoutId and planType are recorded only on the gateway path.
                eventHashMap["checkoutId"] = paymentData?.checkoutId ?: ""
                eventHashMap["planType"] = paymentData?.planType ?: ""
            }
        } else {
            transactionId = savedInstanceState.getString("transaction_id")
            paymentSuccess = savedInstanceState.getBoolean("payment_success")
            initiatePaymentResponse = savedInstanceState.getParcelable("initiate_payment_response")
            transactionRequest = savedInstanceState.getParcelable("transaction_request")
            paymentData = savedInstanceState.getParcelable("payment_data")
        }
        // These fields are set on both paths, including after a restore.
        eventHashMap["amount"] = "${paymentData?.amount}"
        eventHashMap["itemType"] = paymentData?.item?.itemType ?: ""
        eventHashMap["itemValue"] = paymentData?.item?.itemValue ?: ""
        eventHashMap["orderId"] = initiatePaymentResponse?.data?.gatewayOrderId ?: ""
        // Observers are registered after any restore, so each one receives whatever value its
        // LiveData currently holds.
        paymentViewModel.initiateTransactionLiveData.observe(this, Observer { handleInitiateResult(it) })
        paymentViewModel.transactionIdLiveData.observe(this, Observer { handlePaymentResult(it) })
        paymentViewModel.submitTransactionLiveData.observe(this, Observer { handleProcessResult(it) })
    }

    /**
     * An ERROR status, a SUCCESS with null data, or isSuccess false all lead to retryTransaction;
     * statuses other than ERROR and SUCCESS are ignored.
     */
    private fun handleProcessResult(resource: Resource<BaseModel>) {
        when (resource.status) {
            Resource.Status.ERROR -> retryTransaction()
            Resource.Status.SUCCESS -> {
                resource.data?.apply {
                    if (this.isSuccess) {
                        eventTracker.logEventWithFlags("PROCESS PAYMENT SUCCESSFUL", eventHashMap)
                        // This timestamp is overwritten on every successful process.
                        userManager.putLong2("first_purchase_timestamp", System.currentTimeMillis())
                        try {
                            val intent = Intent().apply {
                                putExtra("payment", true)
                                putExtra("description", paymentData?.description ?: "")
                                // The success object is passed along from the launching intent
                                // unchanged.
                                putExtra("successObj", getIntent().getParcelableExtra<PaymentSuccess>("success_obj"))
                            }
                            // Started without a result (a tapped card), the outcome screen opens here.
                            if (callingActivity == null) PaymentSuccessActivity.intentForResult(this@PaymentActivity, intent)?.let(::startActivity)
                            // The result is set in both cases; when no caller is waiting for a
                            // result, the activity only finishes.
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } catch (e: Exception) {
                            logException(e)
                        }
                    } else {
                        retryTransaction()
                    }
                }
                        ?: retryTransaction()
            }
            else -> {
                // other states need no handling
            }
        }
    }

    /**
     * These keys mirror the restore branch of onCreate; retryCount and eventHashMap are not saved,
     * so they start again from their initial values after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("payment_data", paymentData)
        outState.putParcelable("initiate_payment_response", initiatePaymentResponse)
        outState.putBoolean("payment_success", paymentSuccess)
        outState.putString("transaction_id", transactionId)
        outState.putParcelable("transaction_request", transactionRequest)
        super.onSaveInstanceState(outState)
    }

    /**
     * Any ERROR, failed or empty response shows a toast and finishes; only a successful response
     * opens checkout.
     */
    private fun handleInitiateResult(resource: Resource<InititatePaymentResponse>) {
        when (resource.status) {
            Resource.Status.ERROR -> {
                finish()
                toast(getString(R.string.intercom_something_went_wrong_try_again))
            }
            Resource.Status.SUCCESS -> {
                resource.data?.apply {
                    if (this.isSuccess) {
                        // The response is stored before checkout opens so that later callbacks can
                        // read its order ids.
                        initiatePaymentResponse = this
                        val checkout = Checkout()
                        try {
                            val options = JSONObject()
                            options.put("name", "Example Academy")
                            options.put("description", paymentData?.description ?: "")
                            options.put("image", "https://media.example/images/company-logo.png")
                            options.put("currency", "INR")
                            // The amount sent to checkout comes from the server's initiate
                            // response, not from paymentData.
                            options.put("amount", "${this.data?.amount}")
                            options.put("order_id", this.data?.gatewayOrderId ?: "")
                            options.put("send_sms_hash", true)
                            val retryObj = JSONObject()
                            retryObj.put("enabled", true)
                            // This is the gateway's own retry setting, separate from retryCount,
                            // which only governs resubmitting to the server.
                            retryObj.put("max_count", 4)
                            options.put("retry", retryObj)
                            val prefill = JSONObject()
                            prefill.put("email", userManager.email)
                            prefill.put("contact", userManager.contact)
                            options.put("prefill", prefill)
                            val log = options.toString()
                            logWithTag("options", log)
                            // An exception thrown while building options or opening checkout is
                            // only logged; the analytics events below are still sent.
                            checkout.open(this@PaymentActivity, options)
                        } catch (e: Exception) {
                            logException(e)
                        }
                        val eventBundle = Bundle()
                        eventBundle.putString("fb_content_id", paymentData?.item?.itemValue)
                        eventBundle.putString("fb_content_type", paymentData?.item?.itemType)
                        eventBundle.putInt("fb_num_items", 1)
                        eventBundle.putInt("fb_payment_info_available", 1)
                        eventBundle.putString("fb_currency", "INR")
                        // A null amount is reported as 0.0.
                        facebookEventTracker.logEvent("fb_mobile_initiated_checkout", paymentData?.amount?.toDouble()
                                ?: 0.0, eventBundle)
                        eventTracker.logEventWithFlags("PAYMENT INITIATED FROM APP", eventHashMap)
                    } else {
                        toast(getString(R.string.intercom_something_went_wrong_try_again))
                        finish()
                    }
                } ?: run {
                    toast(getString(R.string.intercom_something_went_wrong_try_again))
                    finish()
                }
            }
            else -> {

            }
        }
    }

    /**
     * The id goes through the view model and comes back through transactionIdLiveData to
     * handlePaymentResult.
     */
    override fun onPaymentSuccess(transactionId: String?, responseData: PaymentData?) {
        paymentViewModel.postTransactionId(transactionId, responseData)
    }

    /**
     * A null pair does nothing, and the success flag and id are not updated.
     */
    fun handlePaymentResult(data: Pair<String?, PaymentData?>?) {
        data?.apply {
            paymentSuccess = true
            transactionId = this.first
            eventHashMap["paymentId"] = this.first ?: ""
            val currentTransactionId = this.first

            eventTracker.logEventWithFlags("PAYMENT SUCCESSFUL", eventHashMap)
            val eventBundle = Bundle()
            eventBundle.putString("fb_content_id", paymentData?.item?.itemValue)
            eventBundle.putString("fb_content_type", paymentData?.item?.itemType)
            eventBundle.putInt("fb_num_items", 1)
            eventBundle.putInt("fb_payment_info_available", 1)
            facebookEventTracker.logPurchase(paymentData?.amount?.toBigDecimal(), Currency.getInstance("INR"), eventBundle)

            val fireBasePurchaseEventMap = hashMapOf<String, String>()
            fireBasePurchaseEventMap["transaction_id"] = currentTransactionId ?: ""
            // Every Firebase parameter is put as a string, including the numeric value.
            fireBasePurchaseEventMap["value"] = "${paymentData?.amount}"
            fireBasePurchaseEventMap["currency"] = "INR"
            fireBasePurchaseEventMap["items"] = paymentData?.item?.itemValue ?: ""
            val fireBaseBundle = Bundle()
            for ((key, value) in fireBasePurchaseEventMap) {
                fireBaseBundle.putString(key, value)
            }
            firebaseEventTracker.logEvent("purchase", fireBaseBundle)

            findViewById<TextView>(R.id.loader_text).hide()
            // This request combines the order ids from the initiate response with the gateway's
            // payment id and signature.
            val request = TransactionRequest(paymentData?.item, paymentData?.amount, initiatePaymentResponse?.data?.gatewayOrderId, paymentData?.paymentSource, null, currentTransactionId, initiatePaymentResponse?.data?.orderId, this.second?.paymentId, this.second?.signature, paymentData?.checkoutId)
            transactionRequest = request
            // The success event is posted before the server has confirmed the transaction.
            EventBus.getDefault().post(EventNames.paymentSuccessEvent())
            paymentViewModel.submitTransaction(request)
        }
    }

    /**
     * The failure is submitted to the server with an Error attached, so its result still reaches
     * handleProcessResult like any other submission.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, responseData: PaymentData?) {
        val request = TransactionRequest(paymentData?.item, paymentData?.amount, initiatePaymentResponse?.data?.gatewayOrderId, paymentData?.paymentSource, Error(errorCode, errorDescription))
        transactionRequest = request
        eventHashMap["errorCode"] = "$errorCode"
        eventHashMap["errorReason"] = errorDescription ?: ""
        paymentViewModel.submitTransaction(request)
        eventTracker.logEventWithFlags("PAYMENT FAILURE", eventHashMap)
        try {
            // An errorCode of 0 shows no toast.
            if (errorCode != 0) {
                Toast.makeText(this, getString(R.string.purchase_failed), Toast.LENGTH_LONG).show()
            }
            // Only a caller waiting for a result gets a result here and has the activity finish;
            // otherwise the screen stays open until the submission result arrives.
            if (callingActivity != null) {
                val output = Intent()
                output.putExtra("payment", false)
                setResult(Activity.RESULT_OK, output)
                finish()
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Once retryCount has been used up, the failure is logged, a toast is shown and the activity
     * finishes.
     */
    fun retryTransaction() {
        if (retryCount == 0) {
            eventTracker.logEventWithFlags("PROCESS PAYMENT FAILURE", eventHashMap)
            finish()
            toast(getString(R.string.intercom_something_went_wrong_try_again))
            return
        }
        retryCount -= 1
        // With no stored request there is nothing to resend, so the activity finishes at once,
        // although the count has already been decremented.
        if (transactionRequest != null) {
            paymentViewModel.submitTransaction(transactionRequest!!)
        } else {
            finish()
            toast(getString(R.string.intercom_something_went_wrong_try_again))
        }
    }
}
