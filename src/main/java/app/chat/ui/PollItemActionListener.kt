/*
 * Routes taps to onChatItemTapped and long clicks to onHeartToggled on pollView's listener, and
 * does nothing while that listener is null.
 */
package app.chat.ui

import android.view.View
import app.dialog.ViewClickCallback
import com.syvedex.groups.data.GroupChatResponse

class PollItemActionListener(
    val pollView: ChatReplyView,
    val chatItem: GroupChatResponse.ChatItem
) : ViewClickCallback {

    override fun onClick(view: View) {
        pollView.onChatItemClick?.onChatItemTapped(chatItem)
    }

    override fun onLongClick(view: View) {
        pollView.onChatItemClick?.onHeartToggled(chatItem)
    }
}
