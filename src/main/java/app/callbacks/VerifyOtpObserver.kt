package app.callbacks

import androidx.lifecycle.Observer
import app.analytics.OnboardPrefs
import app.common.resource.Resource
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.syvedex.onboard.data.VerifyOTPResponse
import org.koin.core.context.GlobalContext

/**
 * Observes the user the backend returns after an app-store review update: its feedback info is
 * cached under "feedback_info", which BaseActivity reads before offering the store rating again.
 */
class VerifyOtpObserver private constructor() : Observer<Resource<VerifyOTPResponse>> {
    override fun onChanged(value: Resource<VerifyOTPResponse>) {
        if (value.status != Resource.Status.SUCCESS) return
        val feedbackInfo = value.data?.data?.feedbackInfo ?: return
        GlobalContext.get().get<OnboardPrefs>()
            .putString2("feedback_info", GsonInstrumentation.toJson(Gson(), feedbackInfo))
    }

    companion object {
        private val other = VerifyOtpObserver()

        @JvmStatic
        fun getOtherInstance(): VerifyOtpObserver = other
    }
}
