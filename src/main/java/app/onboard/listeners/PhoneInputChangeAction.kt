/*
 * Runs on each phone text change and clears any error on the phone view, such as the one set after
 * an invalid Continue tap.
 */
package app.onboard.listeners

import com.syvedex.onboard.ui.activity.OnBoardingActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PhoneInputChangeAction(
    private val activity: OnBoardingActivity,
    private val enterTracked: Ref.BooleanRef,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(text: String) {
        activity.binding?.phoneView?.setError(null)
        // The BooleanRef outlives each call, so the event fires on the first change only, for as
        // long as the ref stays true.
        if (!enterTracked.element) {
            activity.eventTracker.trackSimpleEvent(
                "ENTER MOBILE NUMBER"
            )
            enterTracked.element = true
        }
    }
}
