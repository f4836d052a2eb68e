/*
 * Click handler that logs a delete click, then asks the group view model to delete the message at
 * its list position; messages without an id are skipped.
 */
package app.groups.ui2

import com.syvedex.groups.data.GroupChatResponse.ChatItem

class DeleteMessageAction(
    private val fragment: GroupChatFragment2,
    private val chatItem: ChatItem,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.eventTracker.trackScreenEvent("CLICK ON DELETE", GroupChatFragment2.getSource())
        chatItem._id?.let { fragment.groupViewModel.deleteMessage(it, position) }
    }
}
