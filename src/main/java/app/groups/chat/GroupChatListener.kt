package app.groups.chat

import android.view.View
import com.syvedex.groups.data.GroupChatResponse.ChatItem
import com.syvedex.groups.data.ReactionUser
import com.sendbird.android.l0_2
import com.sendbird.android.n2_2
import com.sendbird.android.u6_2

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
    fun onReactionsLoaded(baseMessage: l0_2, reactions: List<ReactionUser>)

    fun onMessageEdited(chatItem: ChatItem, message: String)

    fun onMessageDeleted(chatItem: ChatItem)

    fun onMessageReceived(fileMessage: n2_2)

    fun onChannelEntered(userMessage: u6_2)

    fun onChannelLeft(baseMessage: l0_2)

    fun onMessageFlagged(chatItem: ChatItem)

    fun onMessageCopied(chatItem: ChatItem)

    fun onMessageRetried(chatItem: ChatItem)

    fun onChannelOptionsClicked(baseMessage: l0_2, view: View)

    fun onMemberTagged(message: u6_2, tag: String)

    fun onLinkClicked(link: String)
}
