/*
 * An image message row. It can be bound from a ChatItem, which goes through bindChatItem and then
 * bindRow, or from a Sendbird UserMessage, which goes through bindUserMessage and then
 * bindMessageRow. In both paths the inherited shared row state is bound before the image view.
 */
package app.groups.chat2

import android.content.Context
import app.chat.ui.ImageChatItemView
import app.groups.chat.GroupChatListener
import com.syvedex.groups.data.GroupChatResponse
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage

/**
 * An image message row. It binds either a ChatItem (bindChatItem) or a Sendbird UserMessage
 * (bindUserMessage); sharing permission and callback are fixed at construction.
 */
class ImageMessageViewHolder(
    private val binding: ImageChatItemView,
    currentUserId: String?,
    messageSharerEnabled: Boolean,
    callBack: ((GroupChatResponse.ChatItem) -> Unit)?,
) : MessageRowViewHolder(binding, currentUserId, messageSharerEnabled, callBack) {

    override fun bindRow(chatItem: GroupChatResponse.ChatItem, position: Int, listener: GroupChatListener) {
        binding.bindChatItem(chatItem, position)
        binding.setListeners(listener)
    }

    /**
     * Forwards to the base bindUserMessage, which calls bindMessageRow only when listener is
     * non-null.
     */
    fun bindUserMessage(
        context: Context,
        message: UserMessage,
        channel: GroupChannel,
        isContinuous: Boolean,
        isNewDay: Boolean,
        listener: GroupChatListener?
    ) = bindUserMessage(message, channel, isContinuous, isNewDay, listener)

    /**
     * Reached only with a non-null listener, after the shared Sendbird state is bound.
     */
    override fun bindMessageRow(message: UserMessage, channel: GroupChannel, listener: GroupChatListener) {
        binding.bindMessage(message, listener)
    }
}
