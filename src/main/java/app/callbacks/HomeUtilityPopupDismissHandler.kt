/*
 * Each time this no-argument callback runs, it logs a popup-dismissed analytics event with the
 * parameter map given at construction.
 */
package app.callbacks

import com.syvedex.HomeActivity

import java.util.HashMap

class HomeUtilityPopupDismissHandler(
    private val activity: HomeActivity,
    private val eventParams: HashMap<String, String>
) : Function0<Unit> {
    override fun invoke() {
        activity.eventTracker.logEventWithFlags(
            eventName = "HOME UTILITY POPUP DISMISSED",
            hashMap = eventParams
        )
    }
}
