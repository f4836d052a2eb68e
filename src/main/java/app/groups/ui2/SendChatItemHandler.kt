package app.groups.ui2

import com.syvedex.groups.data.GroupChatResponse

/**
 * Lambda that shares a chat item via the view model with an associated tag.
 */
internal class SendChatItemHandler(
    private val messageFragment: PinnedMessagesFragment,
    private val tag: String,
) : (GroupChatResponse.ChatItem) -> Unit {
    /**
     * tag goes straight through as the second shareMessage argument. No analytics event is tracked
     * here.
     */
    override fun invoke(item: GroupChatResponse.ChatItem) {
        messageFragment.groupViewModel.shareMessage(
            item,
            tag,
        )
    }
}
