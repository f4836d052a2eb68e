/*
 * Zero-argument callback that passes the membership's cta tap action to the workshop fragment's
 * card-tap handling.
 */
package app.home2

import com.syvedex.uikit.data.MemberShipExpire

internal class MembershipExpireTapAction(
    private val expire: MemberShipExpire,
    private val host: WorkshopDetailFragment,
) : () -> Unit {
    override fun invoke() {
        // Does nothing when cta or its tap action is null.
        expire.cta?.tapAction?.let { action ->
            host.handleCardTap(action)
        }
    }
}
