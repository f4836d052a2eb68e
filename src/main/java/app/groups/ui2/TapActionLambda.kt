/*
 * Forwards a chat tap to TapActionHandler while the fragment has an activity; the argument is cast
 * to a nullable TapAction, so other non-null types throw.
 */
package app.groups.ui2

import com.syvedex.uikit.data.HomeBaseResponse
import app.home.tap.TapActionHandler

class TapActionLambda(
    private val fragment: GroupChatFragment2,
) : (
        Any?,
) -> Unit {
    public override fun invoke(action: Any?) {
        val tapAction = action as HomeBaseResponse.TapAction?
        val activity = fragment.getActivity()
        if (activity != null) {
            TapActionHandler.handleAction(
                activity, tapAction, fragment.eventTracker
            )
        }
    }
}
