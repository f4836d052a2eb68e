package app.onboard.listeners

import app.analytics.hideKeyboard
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ContinueClickAction (
    private val activity: OnBoardingActivity,
    private val phoneRef: Ref.ObjectRef<String?>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.eventTracker.trackSimpleEvent("SPLASH SCREEN CONTINUE CLICKED")
        activity.binding?.root?.let {
            it.hideKeyboard()
        }
        // phoneRef keeps the raw entry without the country code, and that is what sendOtpForNumber
        // receives. Only validation uses the prefixed form built below.
        phoneRef.element = activity.binding?.phoneView?.editText?.text?.toString()
        // Country code followed by the entered number
        val phone = String.format(
            "%s%s",
            activity.binding?.phoneView?.countryView?.text,
            activity.binding?.phoneView?.editText?.text.toString()
        )
        // On failure nothing is submitted, and phoneRef still holds the new entry.
        if (activity.viewModel.isValidPhoneNumber(phone)) {
            activity.viewModel.sendOtpForNumber(phoneRef.element)
        } else {
            activity.binding?.phoneView?.setError("Please enter a valid number")
        }
    }
}
