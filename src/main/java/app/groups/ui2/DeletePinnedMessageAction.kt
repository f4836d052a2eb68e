/*
 * Delete handler for the pinned-messages screen; unlike the chat version, the `!!` throws when the
 * message id is null.
 */
package app.groups.ui2

import com.syvedex.groups.data.GroupChatResponse.ChatItem

class DeletePinnedMessageAction(
    private val fragment: PinnedMessagesFragment,
    private val chatItem: ChatItem,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.eventTracker.trackScreenEvent("CLICK ON DELETE", "Pin Message Screen")
        fragment.groupViewModel.deleteMessage(chatItem._id!!, position)
    }
}
