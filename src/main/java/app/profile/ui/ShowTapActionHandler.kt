/*
 * Passes a tapped action, together with the fragment's activity and event tracker, to the home
 * screen's shared tap action handler.
 */
package app.profile.ui

import app.home.tap.TapActionHandler as HomeTapActionHandler
import com.syvedex.uikit.data.HomeBaseResponse

class ShowTapActionHandler(private val fragment: PurchasesFragment) : (HomeBaseResponse.TapAction) -> Unit {
    override fun invoke(tapAction: HomeBaseResponse.TapAction) {
        HomeTapActionHandler.handleAction(fragment.requireActivity(), tapAction, fragment.eventTracker)
    }
}
