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
    private val currentUserId: String?,
    messageSharerEnabled: Boolean,
    callBack: ((GroupChatResponse.ChatItem) -> Unit)?,
) : GroupChatViewHolder(binding) {

    init {
        setSharingAllowed(messageSharerEnabled)
        setMessageSharingCallBack(callBack)
    }

    fun bindChatItem(
        obj: GroupChatResponse.ChatItem,
        isLast: Boolean,
        isFirst: Boolean,
        listener: GroupChatListener,
        position: Int
    ) {
        setCurrentUserId(currentUserId)
        bind(obj, isFirst, isLast, listener)
        binding.bindReply(obj, position)
        binding.setListeners(listener)
    }

    fun bindUserMessage(
        message: UserMessage,
        channel: GroupChannel,
        isContinuous: Boolean,
        isNewDay: Boolean,
        listener: GroupChatListener?
    ) {
        setCurrentUserId(currentUserId)
        bindSendbirdMessage(message, isNewDay, isContinuous, listener)
        listener?.let { binding.bindMessage(message, it) }
    }
}
