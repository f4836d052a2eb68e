package app.chat.ui

import android.view.View
import app.analytics.logWithTag
import app.dialog.ViewClickCallback
import com.syvedex.groups.data.GroupChatResponse

/** Logs and routes single and double taps on a chat item to the view's listener. */
class TextItemTapListener(
    private val owner: ChatWidgetView,
    private val chatItem: GroupChatResponse.ChatItem
) : ViewClickCallback {
    /**
     * Each event is logged under the tag "Click" before routing. Nothing is routed while
     * onChatItemClick is null.
     */
    override fun onClick(v: View) {
        owner.context?.logWithTag("Click", "single")
        owner.onChatItemClick?.onChatItemTapped(chatItem)
    }

    override fun onLongClick(v: View) {
        owner.context?.logWithTag("Click", "double")
        owner.onChatItemClick?.onHeartToggled(chatItem)
    }
}
