package app.groups.chat

import android.view.View
import com.syvedex.groups.data.GroupChatResponse.ChatItem
import com.syvedex.groups.data.ReactionUser
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.UserMessage

/**
 * Callbacks from chat message rows and channel events to the screen that hosts them. Some pass the
 * item's position or view for anchoring follow-up UI.
 */
interface GroupChatListener {
    fun onMessageClicked(chatItem: ChatItem, position: Int, messageView: View)

    fun onMessageLongPressed(chatItem: ChatItem)

    fun onMessageReplied(chatItem: ChatItem)

    fun onReactionToggled(chatItem: ChatItem, reactions: List<ReactionUser>)

    /**
     * Reactions arrive together with the message they belong to.
     */
    fun onReactionsLoaded(baseMessage: BaseMessage, reactions: List<ReactionUser>)

    fun onMessageEdited(chatItem: ChatItem, message: String)

    fun onMessageDeleted(chatItem: ChatItem)

    fun onFileMessageTapped(fileMessage: FileMessage)

    fun onUserMessageClicked(userMessage: UserMessage)

    fun onMessageDoubleTapped(baseMessage: BaseMessage)

    fun onMessageFlagged(chatItem: ChatItem)

    fun onMessageCopied(chatItem: ChatItem)

    fun onMessageRetried(chatItem: ChatItem)

    fun onMessageOptionsClicked(baseMessage: BaseMessage, view: View)

    fun onMemberTagged(message: UserMessage, tag: String)

    fun onLinkClicked(link: String)
}
