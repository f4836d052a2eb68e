/*
 * Adapts the fragment into a (TapAction) -> Unit function that forwards each tap to
 * TapActionHandler.
 */
package app.fragments.handlers

import app.home.tap.TapActionHandler
import com.syvedex.bmart.BMartFragment
import com.syvedex.uikit.data.HomeBaseResponse

internal class HomeTapActionHandler(
    private val fragment: BMartFragment,
) : (HomeBaseResponse.TapAction) -> Unit {
    /**
     * requireActivity throws if the fragment is not attached, so this must run only while it is.
     */
    override fun invoke(action: HomeBaseResponse.TapAction) {
        TapActionHandler.handleAction(
            activity = fragment.requireActivity(),
            action = action,
            eventTracker = fragment.eventTracker
        )
    }
}
