/*
 * Click handler that ends a poll. It logs a POLL ENDED event with channel, poll id and source,
 * using empty strings for missing values, then asks the view model to end the poll.
 */
package app.groups.ui2

import com.syvedex.groups.data.GroupChatResponse.ChatItem

class PollEndedAction(
    private val fragment: GroupChatFragment2,
    private val chatItem: ChatItem
) : () -> Unit {
    override fun invoke() {
        val params = hashMapOf<String, String>().apply {
            this["channelUrl"] = fragment.groupViewModel.currentGroupItem?.channelUrl ?: ""
            this["channelName"] = fragment.groupViewModel.currentGroupItem?.channelName ?: ""
            this["pollId"] = chatItem.pollData?._id ?: ""
            this["source"] = GroupChatFragment2.getSource()
        }
        fragment.eventTracker.trackEvent("POLL ENDED", params = params)
        fragment.groupViewModel.endPoll(chatItem)
    }
}
