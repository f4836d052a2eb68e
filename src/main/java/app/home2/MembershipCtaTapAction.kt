/*
 * Zero-argument callback that passes the membership's support tap action to the workshop
 * fragment's card-tap handling.
 */
package app.home2

import com.syvedex.uikit.data.MemberShipExpire

internal class MembershipCtaTapAction(
    private val expire: MemberShipExpire,
    private val host: WorkshopDetailFragment,
) : () -> Unit {
    override fun invoke() {
        // Does nothing when support or its tap action is null.
        expire.support?.tapAction?.let { action ->
            host.handleCardTap(action)
        }
    }
}
