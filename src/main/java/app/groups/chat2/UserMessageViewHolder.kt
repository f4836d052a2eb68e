package app.groups.chat2

import app.chat.ui.TextChatItemView
import app.groups.chat.GroupChatListener
import com.syvedex.groups.data.GroupChatResponse
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage

/**
 * A plain text message row. It binds either a ChatItem from the group chat list (bindChatItem) or
 * a Sendbird UserMessage (bindUserMessage); sharing permission and callback are fixed at
 * construction.
 */
class UserMessageViewHolder(
    private val binding: TextChatItemView,
    currentUserId: String?,
    messageSharerEnabled: Boolean,
    callBack: ((GroupChatResponse.ChatItem) -> Unit)?,
) : MessageRowViewHolder(binding, currentUserId, messageSharerEnabled, callBack) {

    override fun bindRow(chatItem: GroupChatResponse.ChatItem, position: Int, listener: GroupChatListener) {
        binding.bindChatItem(chatItem, position)
        binding.setListeners(listener)
    }

    override fun bindMessageRow(message: UserMessage, channel: GroupChannel, listener: GroupChatListener) {
        binding.bindMessage(message, channel, listener)
    }
}
