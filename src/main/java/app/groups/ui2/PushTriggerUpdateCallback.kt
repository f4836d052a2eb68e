package app.groups.ui2

import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBirdException

/**
 * Result of the chat room's mute or unmute: the icon already shows the new state, so a failure is
 * only printed.
 */
object PushTriggerUpdateCallback : GroupChannel.GroupChannelSetMyPushTriggerOptionHandler {
    override fun onResult(e: SendBirdException?) {
        e?.printStackTrace()
    }
}
