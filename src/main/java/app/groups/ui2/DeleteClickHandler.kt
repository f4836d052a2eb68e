package app.groups.ui2

import com.sendbird.android.l0_2

/**
 * Logs the click with the room's map, then passes the message to owner.resendMessage.
 */
class DeleteClickHandler(private val owner: ChatRoomFragment, private val message: l0_2) : () -> Unit {
    override fun invoke() {
        owner.eventTracker.logEventWithFlags("CLICK ON DELETE", owner.getChatRoomHashMap())
        owner.resendMessage(message)
    }
}
