/*
 * Adapts a one-argument tap callback: each tap action is forwarded to TapActionHandler along with
 * the activity and its event tracker.
 */
package app.callbacks

import app.home.tap.TapActionHandler
import com.syvedex.HomeActivity
import com.syvedex.uikit.data.HomeBaseResponse

class HomeTapActionHandler(private val activity: HomeActivity) :
    Function1<HomeBaseResponse.TapAction, Unit> {
    override fun invoke(action: HomeBaseResponse.TapAction) {
        TapActionHandler.handleAction(activity, action, activity.eventTracker)
    }
}
