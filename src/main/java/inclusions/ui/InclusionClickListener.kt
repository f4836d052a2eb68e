/*
 * Runs one membership inclusion's tap action through the shared tap handler, using the fragment's
 * activity and event tracker.
 */
package inclusions.ui

import app.home.tap.TapActionHandler
import com.syvedex.membership.data.MembershipInclusionsResponse

class InclusionClickListener(val fragment: MembershipFragment2, val inclusion: MembershipInclusionsResponse.Inclusion) : () -> Unit {
    override fun invoke() {
        TapActionHandler.handleAction(fragment.baseActivity, inclusion.tapAction, fragment.eventTracker)
    }
}
