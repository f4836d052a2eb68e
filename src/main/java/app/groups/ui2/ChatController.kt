package app.groups.ui2

import com.syvedex.groups.data.GroupChatResponse

/**
 * The chat rows' share callback: the message is shared through the view model with the current
 * user's id; GroupChatFragment2 shares the link when the deeplink arrives.
 */
internal class ChatController(
    private val fragment: GroupChatFragment2,
    private val userId: String?,
) : (GroupChatResponse.ChatItem) -> Unit {
    override fun invoke(item: GroupChatResponse.ChatItem) {
        fragment.groupViewModel.shareMessage(item, userId)
    }
}
