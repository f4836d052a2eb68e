/*
 * Hands the tap action, the hosting activity and the event tracker to the home tap handler.
 * requireActivity throws if the fragment is detached.
 */
package app.profile.ui

import app.home.tap.TapActionHandler as HomeTapActionHandler
import com.syvedex.uikit.data.HomeBaseResponse

class TapActionHandler(private val fragment: PurchasesFragment) : (HomeBaseResponse.TapAction) -> Unit {
    override fun invoke(tapAction: HomeBaseResponse.TapAction) {
        HomeTapActionHandler.handleAction(fragment.requireActivity(), tapAction, fragment.eventTracker)
    }
}
