/*
 * Runs the screen where the user enters the one-time code sent to their contact. A code typed into
 * the OTP view, or filled in from the SMS Retriever broadcast, goes to AuthViewModel.verifyOtp,
 * and the result comes back through a LiveData observer into handleOtpVerifyState. After a
 * successful verify the fragment saves the user, requests meta data and user details, and waits
 * for both. The meta data arrives as an EventBus string event and the details through a second
 * observer, and each one ticks an entry off the waiting set. When the set empties,
 * navigateAfterVerify opens the next activity based on the user's state.
 */
package app.onboard.fragments

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.OnboardPrefs
import app.analytics.hideKeyboard
import app.analytics.showKeyboard
import app.analytics.showToast
import org.koin.android.ext.android.get
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.OtpVerifyBinding
import app.dialog.ClickableSpanFactory
import app.dialog.DimensionUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.listeners.BaseMediaFragment
import app.otp.OtpEntryListener
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.onboard.ui.activity.OnBoardProfileActivity
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.utils.MySMSBroadcastReceiver
import com.amplitude.api.Amplitude
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.WebEngage
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventNames

class OtpVerificationFragment : BaseMediaFragment(), OtpEntryListener, MySMSBroadcastReceiver.OtpListener {
    /**
     * Resolved with the activity as the ViewModelStoreOwner, so the instance lasts as long as the
     * activity, not this fragment. NONE means the lazy uses no locking.
     */
    val authViewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AuthViewModel>(ownerProducer = {
            val owner: ViewModelStoreOwner = requireActivity()
            ViewModelOwner(owner, requireActivity()).storeOwner
        })
    }
    private var countDownTimer: CountDownTimer? = null
    /**
     * Null until onCreateView inflates the layout. onViewCreated dereferences submitButton with
     * !!, so it relies on onCreateView having run first.
     */
    var binding: OtpVerifyBinding? = null
        private set
    val userManager: OnboardPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.get<OnboardPrefs>()
    }
    /**
     * Tracks whether otpBroadCastReceiver is registered, so unregisterSmsReceiver can be reached
     * from several paths (code received, timeout, onDestroy) without unregistering twice, which
     * Context.unregisterReceiver rejects with an exception.
     */
    private var isBroadCastResgistered = false
    private var otpBroadCastReceiver = MySMSBroadcastReceiver()
    fun startCountdownTimer() {
        // 60 seconds becomes 60000 ms for ResendCodeTimer, and the new timer replaces the stored
        // reference that onDestroy cancels.
        countDownTimer = ResendCodeTimer(this, TimeUnit.SECONDS.toMillis(60L)).also { it.start() }
    }

    private fun registerSmsReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        activity?.registerReceiver(otpBroadCastReceiver, intentFilter)
        // Attaching the listener routes onOtpReceived and onTimeout back to this fragment.
        otpBroadCastReceiver.setOtpReceiver(this)
        isBroadCastResgistered = true
    }

    fun handleOtpVerifyState(resource: Resource<VerifyOTPResponse>) {
        // Results are ignored unless the fragment is added, since getString or context calls
        // would fail otherwise.
        if (isAdded) when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data?.isSuccess == true) {
                    // Hands the verified user id to Amplitude
                    Amplitude.getInstance().setUserId(resource.data?.data?._id, false)
                    val user = WebEngage.get().user()
                    user.login(resource.data?.data?._id)
                    user.setOptIn(Channel.PUSH, true)
                    getEventTracker().trackEventOptional(
                        "OTP VERIFIED SUCCESSFULLY",
                        type = resource.data?.data?.operationPerformed
                    )
                    userManager.saveUser(resource.data?.data)
                    binding?.submitButton?.isEnabled = true
                    // The user is routed on once the meta data and the user's details are in.
                    verified = resource.data?.data
                    // Both keys must be removed by arrived before navigation. For example, if the
                    // profile observer fires first, waiting goes from {meta, user} to {meta}, and
                    // the later meta event empties it and navigates. Being a set, it takes no
                    // duplicates on a repeated success.
                    waiting += listOf("meta", "user")
                    // The check matters because EventBus refuses to register the same subscriber
                    // twice, which a second success would otherwise attempt.
                    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
                    authViewModel.fetchMetaData(userManager)
                    authViewModel.getUserDetail()
                } else {
                    context?.showToast(this.getString(R.string.something_went_wrong))
                    binding?.submitButton?.hideProgress(R.string.continue_text)
                }
            }

            Status.ERROR -> {
                // A failed verify clears the entered digits and the title error and restores the
                // button label, so a new code can be typed.
                binding?.titleText?.clearError()
                binding?.otpView?.clear()
                binding?.submitButton?.hideProgress(R.string.continue_text)
            }

            Status.LOADING -> {
                binding?.submitButton?.showProgress { progressColor = Color.WHITE }
            }
        }
    }

    /**
     * Holds the verified user's data from the success result until navigateAfterVerify runs later
     * from arrived.
     */
    private var verified: VerifyOTPResponse.Data? = null
    private val waiting = mutableSetOf<String>()

    /**
     * MAIN mode delivers events on the UI thread, the same thread as the LiveData observers, so
     * waiting is only changed from that thread. Only the meta-data-fetched event name is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventName: String) {
        if (eventName == EventNames.metaDataFetchedEvent()) arrived("meta")
    }

    private fun arrived(what: String) {
        // remove returns false for a key that is not awaited, so a profile result delivered before
        // any success, or a repeated meta event, does nothing. Navigation happens when the last
        // awaited key is removed.
        if (waiting.remove(what) && waiting.isEmpty()) navigateAfterVerify(verified?.state, verified?.obFlow)
    }

    fun navigateAfterVerify(
        status: String?,
        flow: VerifyOTPResponse.OnboardingFlow?
    ) {
        // requireContext throws once the fragment is detached, so navigation is skipped then.
        if (!isAdded) return
        // ACTIVE, and any other or null state, goes to HomeActivity. Only PRE-ONBOARDED opens
        // OnBoardProfileActivity, which also receives the flow as OBFLOW.
        if (status == "ACTIVE") {
            val intent = Intent(requireContext(), HomeActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK makes the next activity the root of a cleared task. The
                // launching intent's data and extras are copied so that a deep link carries
                // through.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                data = activity?.intent?.data
                replaceExtras(activity?.intent?.extras)
            }
            startActivity(intent)
            activity?.finish()
        } else if (status == "PRE-ONBOARDED") {
            val intent = Intent(requireContext(), OnBoardProfileActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                data = activity?.intent?.data
                replaceExtras(activity?.intent?.extras)
                putExtra("OBFLOW", flow)
            }
            startActivity(intent)
            activity?.finish()
        } else {
            val intent = Intent(requireContext(), HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                data = activity?.intent?.data
                replaceExtras(activity?.intent?.extras)
            }
            startActivity(intent)
            activity?.finish()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    fun setupResendCode() {
        // Declared before it is assigned so the click lambda can capture it and remove the span.
        // It stays null, leaving the hint unchanged, when no context is attached.
        var clickableText: SpannableString? = null
        clickableText = getContext()?.getString(R.string.resend_code)?.let { value ->
            with(ClickableSpanFactory) { value.applyClickableSpan(getContext()?.getString(R.string.resend_code)!!, requireContext(), getContext()?.let { DimensionUtils.getColor(it, R.color.white) }!!, true, false, false, null) {
                getEventTracker().trackSimpleEvent("RESEND CODE CLICKED")
                // Sends a new code before the countdown restarts.
                authViewModel.sendOtpForCurrentContact()
                // Removing the span passed to the handler stops further taps on this text from
                // resending until setupResendCode runs again.
                clickableText?.removeSpan(it)
                startCountdownTimer()
            } }
        }
        if (clickableText != null) {
            binding?.hintText?.setSpannableText(clickableText)
        }
    }

    fun unregisterSmsReceiver() {
        if (isBroadCastResgistered) {
            activity?.unregisterReceiver(otpBroadCastReceiver)
            isBroadCastResgistered = false
        }
    }

    override fun onOtpEntered(otp: String) {
        // utm_params is stored as JSON and parsed into UtmParams with Gson. The value stays null
        // when nothing was saved.
        val utm = userManager.getString("utm_params", null)?.let {
            GsonInstrumentation.fromJson(Gson(), it, VerifyOTPResponse.Data.UtmParams::class.java)
        }
        authViewModel.verifyOtp(otp, utm, userManager.getDeeplink())
        binding?.root?.let {
            it.hideKeyboard()
        }
    }

    override fun onOtpReceived(otp: String) {
        // After the first retrieved code fills the view, the receiver is unregistered.
        binding?.otpView?.setOTP(otp)
        unregisterSmsReceiver()
    }

    override fun onTimeout() {
        unregisterSmsReceiver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_otp_verification,
            container,
            false,
        )
        return binding?.root
    }

    /**
     * The SMS receiver, the EventBus subscription and the countdown are released here. The
     * LiveData observers already stop with viewLifecycleOwner.
     */
    override fun onDestroy() {
        unregisterSmsReceiver()
        EventBus.getDefault().unregister(this)
        countDownTimer?.cancel()
        binding?.root?.let {
            it.hideKeyboard()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.subtitleText?.text = getString(
            R.string.sent_otp_string,
            authViewModel.currentContact.contact
        )
        binding?.otpView?.reset()
        binding?.otpView?.setOtpListener(this)
        bindProgressButton(binding?.submitButton!!)
        // Uses the view's lifecycle owner, so these callbacks stop when the view is destroyed.
        authViewModel.optVerify().observe(viewLifecycleOwner) { handleOtpVerifyState(it) }
        authViewModel.getUserProfile().observe(viewLifecycleOwner) { res ->
            if (res.status == Status.SUCCESS) res.data?.data?.let { userManager.saveUser(it) }
            // Any finished result, error included, counts as the details having arrived, so a
            // failed profile fetch does not block navigation. Only a success is saved.
            if (res.status != Status.LOADING) arrived("user")
        }
        binding?.toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding?.otpView?.enableInput()
        binding?.titleText?.hideError()
        binding?.otpView?.requestFocus()
        binding?.otpView?.let {
            it.showKeyboard()
        }

        countDownTimer = ResendCodeTimer(this, TimeUnit.SECONDS.toMillis(60L)).also { it.start() }
        if (isAdded) {
            val client = SmsRetriever.getClient(requireContext())
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {
                // The callback may come late. After onDestroy the state is DESTROYED, so no
                // receiver gets registered that nothing would later unregister.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) registerSmsReceiver()
            }
            task.addOnFailureListener { isBroadCastResgistered = false }
        }
    }

    override fun onOtpInteraction() {
        binding?.titleText?.hideError()
        // Editing the code disables submit until a successful verify re-enables it.
        binding?.submitButton?.isEnabled = false
    }
}

/** The OTP screen's title shows no error. */
private fun TextView.clearError() {
    error = null
}

/** The OTP screen's title shows no error. */
private fun TextView.hideError() {
    // Same effect as clearError: a null error removes the TextView's error indicator.
    error = null
}
