/*
 * A no-argument callback that, when invoked, logs a POLL ENDED event and then has the group view
 * model end the poll for its chat item. The event carries the channel url and name, the poll id
 * and the source, and any missing value is sent as an empty string.
 */
package app.groups.ui2

import com.syvedex.groups.data.GroupChatResponse
import java.util.HashMap

class PollEndedTracker(
    private val chatController: PinnedMessagesFragment,
    private val chatItem: GroupChatResponse.ChatItem,
) : Function0<Unit> {
    override fun invoke() {
        val eventName = "POLL ENDED"
        val customDataMap = HashMap<String, String>().apply {
            put(
                "channelUrl",
                chatController.groupViewModel.currentGroupItem?.channelUrl ?: ""
            )
            put(
                "channelName",
                chatController.groupViewModel.currentGroupItem?.channelName ?: ""
            )
            put("pollId", chatItem.pollData?._id ?: "")
            put("source", GroupChatFragment2.getSource())
        }
        chatController.eventTracker.logEventWithFlags(
            eventName,
            customDataMap
        )
        // Logging comes before endPoll, so the event is sent whatever ending the poll does.
        chatController.groupViewModel.endPoll(chatItem)
    }
}
