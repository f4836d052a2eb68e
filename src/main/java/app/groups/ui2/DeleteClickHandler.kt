package app.groups.ui2

import com.sendbird.android.BaseMessage

/**
 * Logs the click with the room's map, then passes the message to owner.deleteMessage.
 */
class DeleteClickHandler(private val owner: GroupChatFragment, private val message: BaseMessage) : () -> Unit {
    override fun invoke() {
        owner.eventTracker.logEventWithFlags("CLICK ON DELETE", owner.chatRoomHashMap)
        owner.deleteMessage(message)
    }
}
