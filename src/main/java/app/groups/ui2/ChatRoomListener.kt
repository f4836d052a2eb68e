/*
 * Turns gestures from the group chat UI into actions on the GroupChatFragment it holds, reading
 * the fragment's chatAdapter, messageCollection, userManager and eventTracker and calling back
 * into it. Taps on a failed message retry it, taps on a temporary message do nothing, and other
 * taps open a link, the photo viewer or the replied-to message. Long presses, double taps and CTA
 * clicks are only logged, and several callbacks have empty bodies.
 */
package app.groups.ui2

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import app.analytics.DeepLinkRouter
import app.analytics.LogUtils
import app.analytics.UrlPreviewParser
import app.chat.ui.ReactionsBottomSheet
import app.dialog.DateUtils
import app.dialog.PopupDialogs
import app.groups.chat.GroupChatListener
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.GroupChatResponse.ChatItem
import com.syvedex.groups.data.ReactionUser
import com.syvedex.groups.ui.PhotoViewerActivity
import com.syvedex.uikit.data.ChatAction
import com.syvedex.uikit.data.PopupItem
import com.google.gson.Gson
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.UserMessage
import org.json.JSONException
import org.json.JSONObject

class ChatRoomListener(private val fragment: GroupChatFragment) : GroupChatListener {

    override fun onUserMessageClicked(message: UserMessage) {
        // A failed message that is already being resent is not retried again; it falls through to
        // the temporary check and then to the link handling.
        if (fragment.chatAdapter?.isFailedMessage(message) == true && fragment.chatAdapter?.isResending(message) != true) {
            fragment.retryFailedMessage(message)
        } else if (fragment.chatAdapter?.isTemporary(message) == true) { /* Do nothing */
        } else {
            // Only the url_preview custom type opens anything, using the URL parsed from the
            // message data. If parsing throws JSONException, the trace is printed and the tap has
            // no effect.
            if (message.customType == "url_preview") {
                try {
                    val parser = UrlPreviewParser(message.data)
                    val openBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(parser.url))
                    fragment.startActivity(openBrowser)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onMessageLongClicked(item: ChatItem, position: Int, anchor: View) {
        fragment.context?.let { LogUtils.logWithDefaultTag(it, message = Gson().toJson(item)) }
    }

    override fun onMessageDoubleTapped(item: BaseMessage) {
        fragment.context?.let { LogUtils.logWithTag(it, "Live chat", "Double click") }
    }

    override fun onLinkClicked(url: String) {
        val eventName = "LINK PRESSED"
        val customDataMap = HashMap<String, String>()
        customDataMap["url"] = url
        customDataMap["source"] = "Chat Room"

        // The event is logged before routing, so it is recorded even if the route call throws.
        fragment.eventTracker.logEventWithFlags(eventName, customDataMap)

        DeepLinkRouter.route(fragment.requireContext(), Uri.parse(url), false, true)
    }

    override fun onMessageReactionsClicked(message: BaseMessage, users: List<ReactionUser>) {
        // The fragment is told which message's reactions are open before the sheet is built, and
        // the sheet is given the fragment itself. No sheet appears when the fragment has no
        // activity.
        fragment.setCurrentOpenedReaction(message)
        fragment.context?.let { LogUtils.logWithTag(it, "Live chat", "Reactions clicked") }
        val fm = fragment.activity?.supportFragmentManager
        fm?.let {
            val reactionsDialog = ReactionsBottomSheet.newInstance(ArrayList<android.os.Parcelable>(users), fragment)
            reactionsDialog.show(it, "Reactions")
        }
    }

    override fun onReactionsClicked(item: GroupChatResponse.ChatItem, users: List<ReactionUser>) {
    }

    override fun onPollResultsClicked(item: GroupChatResponse.ChatItem) {
    }

    override fun onChatItemBound(item: ChatItem) {
    }

    override fun onPollVoted(item: GroupChatResponse.ChatItem) {
    }

    override fun onExamLinkCopied(item: GroupChatResponse.ChatItem) {
    }

    override fun onMessageOptionsClicked(message: BaseMessage, anchor: View) {
        fragment.context?.let { context ->
            LogUtils.logWithDefaultTag(context, message = Gson().toJson(message))
        }
        val userManager = fragment.userManager
        // Reply is always offered; copy only for text messages, delete only for the sender's own messages
        val items = ArrayList<PopupItem>()
        items.add(PopupItem(R.drawable.ic_reply, "Reply", ChatAction.REPLY))
        if (message is UserMessage) {
            items.add(PopupItem(R.drawable.ic_copy, "Copy", ChatAction.COPY))
        }
        // Delete is offered only when the current user's id equals the sender's userId.
        if (userManager.id == message.sender.userId) {
            items.add(PopupItem(R.drawable.ic_delete_white, "Delete", ChatAction.DELETE))
        }
        if (items.isEmpty()) return
        val popupWindow = PopupDialogs.showChatPopupWindow(
            fragment.requireContext(),
            items
        ) { item ->
            fragment.onPopupItemClicked(
                item,
                message
            )
        }
        // Gravity.CENTER with zero offsets places the popup in the centre of the anchor's window,
        // not next to the anchor view.
        popupWindow.showAtLocation(
            anchor,
            Gravity.CENTER,
            0,
            0
        )
    }

    override fun onMessageSingleTapped(
        item: UserMessage,
        action: String
    ) {
        fragment.context?.let {
            LogUtils.logWithDefaultTag(it, message = Gson().toJson(item))
        }

        // The prefix match ignores case, so "File" and "fileTap" both count as file actions. An
        // action that starts with neither "file" nor "reply" is logged and nothing else happens.
        if (action.startsWith("file", ignoreCase = true)) {
            // A null formatted date becomes an empty string.
            val date = DateUtils.formatMillis(
                item.createdAt,
                "dd MMMM, hh:mm aa",
                true
            ) ?: ""
            val intent = PhotoViewerActivity.newIntent(
                fragment.requireContext(),
                item.sender?.profileUrl,
                "image",
                date,
                item.message,
                ""
            )
            fragment.startActivity(intent)
        } else if (action.startsWith("reply", ignoreCase = true)) {
            // item.data must hold a "reply" object, or JSONObject throws JSONException. The nested
            // object is turned back into text so that Gson can read it as a ChatItem.
            val s = JSONObject(item.data).getJSONObject("reply")
                .toString()

            val replyItem = Gson()
                .fromJson(s, ChatItem::class.java)

            // The replied-to message is located by its creation time. A missing createdAt falls
            // back to Long.MAX_VALUE.
            val adapterPosition = fragment.chatAdapter?.getPositionByTime(
                replyItem.createdAt?.toLong() ?: Long.MAX_VALUE
            )
            // A position of 0 or more means the message is already loaded, so the list scrolls to
            // it and highlights it.
            if (adapterPosition != null &&
                adapterPosition > -1
            ) {
                fragment.binding?.recyclerView?.scrollToPosition(adapterPosition)
                fragment.highlightMessage(adapterPosition)
            } else {
                // When the message is not loaded, the collection's viewpoint is moved to its
                // timestamp and messages are fetched again from that point, so the reply target
                // comes into view.
                fragment.messageCollection?.resetViewpointTimestamp(
                    replyItem.createdAt?.toLong() ?: Long.MAX_VALUE)
                fragment.fetchInitialMessages(
                    replyItem.createdAt?.toLong() ?: Long.MAX_VALUE,
                    true
                )
            }
        }
    }

    override fun onWidgetCtaClicked(item: ChatItem, ctaText: String) {
        fragment.context?.let { LogUtils.logWithDefaultTag(it, message = Gson().toJson(item)) }
    }

    override fun onHeartToggled(item: ChatItem) {
    }

    override fun onChatItemTapped(item: ChatItem) {
    }

    override fun onFileMessageTapped(message: FileMessage) {
        val eventName = "CLICK ON CHAT ROOM MESSAGE"
        val customDataMap = HashMap<String, String>()
        customDataMap["type"] = "Image"
        customDataMap["messageId"] = message.messageId.toString()
        fragment.eventTracker.logEventWithFlags(eventName, customDataMap)

        // The click event is logged first, including taps on failed or temporary messages. Unlike
        // text messages, a failed file message is retried even while it is being resent.
        if (fragment.chatAdapter?.isFailedMessage(message) == true) {
            fragment.retryFailedMessage(message)
            return
        }
        if (fragment.chatAdapter?.isTemporary(message) == true) {
            return
        }
        fragment.onFileMessageClicked(message)
    }
}
