package app.groups.chat2

import android.view.View
import app.groups.chat.GroupChatListener
import com.syvedex.groups.data.GroupChatResponse
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage

/**
 * What the text, image, reply and course message rows share: sharing permission and callback fixed at
 * construction, and binding a ChatItem (bindChatItem) or a Sendbird UserMessage for the user id
 * given; each row binds its own view in bindRow and bindMessageRow.
 */
abstract class MessageRowViewHolder(
    itemView: View,
    private val currentUserId: String?,
    messageSharerEnabled: Boolean,
    callBack: ((GroupChatResponse.ChatItem) -> Unit)?,
) : GroupChatViewHolder(itemView) {

    init {
        setSharingAllowed(messageSharerEnabled)
        setMessageSharingCallBack(callBack)
    }

    /** Binds the row's own view to the item, after the shared row state. */
    protected abstract fun bindRow(chatItem: GroupChatResponse.ChatItem, position: Int, listener: GroupChatListener)

    fun bindChatItem(
        chatItem: GroupChatResponse.ChatItem,
        isLast: Boolean,
        isFirst: Boolean,
        listener: GroupChatListener,
        position: Int
    ) {
        setCurrentUserId(currentUserId)
        bind(chatItem, isFirst, isLast, listener)
        bindRow(chatItem, position, listener)
    }

    /** Binds the row's own view to the Sendbird message, after the shared row state; rows with no such form bind nothing. */
    protected open fun bindMessageRow(message: UserMessage, channel: GroupChannel, listener: GroupChatListener) {}

    fun bindUserMessage(
        message: UserMessage,
        channel: GroupChannel,
        isContinuous: Boolean,
        isNewDay: Boolean,
        listener: GroupChatListener?
    ) {
        setCurrentUserId(currentUserId)
        bindSendbirdMessage(message, isNewDay, isContinuous, listener)
        listener?.let { bindMessageRow(message, channel, it) }
    }
}
