package app.groups.ui2

import app.dialog.DimensionUtils
import com.syvedex.R
import com.sendbird.android.o2_2
import kotlin.jvm.functions.Function0

/**
 * Mute handler. It logs the event first, then swaps the icon, then marks the room muted and
 * applies the OFF setting.
 */
class MuteNotificationsAction(private val fragment: GroupChatFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.getAnalyticsTracker().trackEvent(
            "CHAT ROOM MUTED",
            GroupChatFragment.getChatRoomHashMap(fragment)
        )
        // If binding is null the icon change is skipped, but the muted state and setting still
        // change.
        fragment.binding?.statusIcon?.setImageDrawable(
            DimensionUtils.getDrawable(
                fragment.requireContext(),
                R.drawable.noti_off
            )
        )
        fragment.isMuted = true
        GroupChatFragment.applyNotificationSetting(fragment, o2_2.l_2.OFF)
    }

}
