/*
 * Mutes the chat room when invoked: it logs the event with the fragment's chatRoomHashMap, shows
 * the noti_off icon, sets isMuted and turns the Sendbird push trigger OFF.
 */
package app.groups.ui2

import app.dialog.DimensionUtils
import com.syvedex.R
import com.sendbird.android.GroupChannel

class MuteNotificationsAction(private val fragment: GroupChatFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.eventTracker.trackEvent(
            "CHAT ROOM MUTED",
            fragment.chatRoomHashMap
        )
        fragment.binding?.statusIcon?.setImageDrawable(
            DimensionUtils.getDrawable(
                fragment.requireContext(),
                R.drawable.noti_off
            )
        )
        fragment.isMuted = true
        fragment.setPushTriggerOption(GroupChannel.PushTriggerOption.OFF)
    }

}
