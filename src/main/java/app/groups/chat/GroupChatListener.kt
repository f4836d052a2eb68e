/*
 * Callback contract through which chat list items report taps, long presses, double taps,
 * reactions, poll votes, link and widget actions, and binding back to their host. Some callbacks
 * carry the app's ChatItem model and others the Sendbird message objects directly, so an
 * implementer handles both shapes.
 */
package app.groups.chat

import android.view.View
import com.syvedex.groups.data.GroupChatResponse.ChatItem
import com.syvedex.groups.data.ReactionUser
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.UserMessage

interface GroupChatListener {
    fun onMessageLongClicked(chatItem: ChatItem, position: Int, messageView: View)

    fun onExamLinkCopied(chatItem: ChatItem)

    fun onPollVoted(chatItem: ChatItem)

    fun onReactionsClicked(chatItem: ChatItem, reactions: List<ReactionUser>)

    /**
     * Counterpart of onReactionsClicked that receives the raw Sendbird message instead of a
     * ChatItem.
     */
    fun onMessageReactionsClicked(baseMessage: BaseMessage, reactions: List<ReactionUser>)

    fun onWidgetCtaClicked(chatItem: ChatItem, ctaText: String)

    fun onPollResultsClicked(chatItem: ChatItem)

    fun onFileMessageTapped(fileMessage: FileMessage)

    fun onUserMessageClicked(userMessage: UserMessage)

    fun onMessageDoubleTapped(baseMessage: BaseMessage)

    fun onHeartToggled(chatItem: ChatItem)

    fun onChatItemTapped(chatItem: ChatItem)

    fun onChatItemBound(chatItem: ChatItem)

    fun onMessageOptionsClicked(baseMessage: BaseMessage, view: View)

    fun onMessageSingleTapped(message: UserMessage, action: String)

    fun onLinkClicked(link: String)
}
