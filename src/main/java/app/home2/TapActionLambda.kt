/*
 * A function object that sends any tap action to the shared tap handler with the fragment's
 * activity and event tracker.
 */
package app.home2

import app.home.tap.TapActionHandler
import com.syvedex.uikit.data.HomeBaseResponse

class TapActionLambda(private val owner: WorkshopFragment) : (HomeBaseResponse.TapAction) -> Unit {
    override fun invoke(action: HomeBaseResponse.TapAction) {
        TapActionHandler.handleAction(
            owner.requireActivity(),
            action,
            owner.eventTracker
        )
    }
}
