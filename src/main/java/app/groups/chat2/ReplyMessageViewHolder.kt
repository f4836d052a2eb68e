package app.groups.chat2

import app.chat.ui.ChatReplyView
import app.groups.chat.GroupChatListener
import com.syvedex.groups.data.GroupChatResponse
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage

/**
 * A message that quotes another one. It binds either a ChatItem (bindChatItem) or a Sendbird
 * UserMessage (bindUserMessage); sharing permission and callback are fixed at construction.
 */
class ReplyMessageViewHolder(
    private val binding: ChatReplyView,
    currentUserId: String?,
    messageSharerEnabled: Boolean,
    callBack: ((GroupChatResponse.ChatItem) -> Unit)?,
) : MessageRowViewHolder(binding, currentUserId, messageSharerEnabled, callBack) {

    override fun bindRow(chatItem: GroupChatResponse.ChatItem, position: Int, listener: GroupChatListener) {
        binding.bindReply(chatItem, position)
        binding.setListeners(listener)
    }

    override fun bindMessageRow(message: UserMessage, channel: GroupChannel, listener: GroupChatListener) {
        binding.bindMessage(message, listener)
    }
}
