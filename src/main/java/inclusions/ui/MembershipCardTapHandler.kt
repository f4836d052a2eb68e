/*
 * Callback that hands the member card's tap action to the shared tap handler.
 */
package inclusions.ui

import app.home.tap.TapActionHandler
import com.syvedex.membership.data.MembershipInclusionsResponse

class MembershipCardTapHandler(val fragment: MembershipFragment2, val data: MembershipInclusionsResponse.Data?) :
    () -> Unit {
    override fun invoke() {
        val activity = fragment.baseActivity
        // If data or memberCard is null, a null action is still passed on.
        val action = this.data?.memberCard?.tapAction
        TapActionHandler.handleAction(activity, action, fragment.eventTracker)
    }
}
