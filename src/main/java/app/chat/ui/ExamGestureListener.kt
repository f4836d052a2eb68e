/*
 * Forwards taps on a TextChatItemView to its onChatItemClick listener: a click reports
 * onChatItemTapped and a long click reports onHeartToggled, each with the held chat item.
 */
package app.chat.ui

import android.view.View
import com.syvedex.groups.data.GroupChatResponse
import app.dialog.ViewClickCallback

class ExamGestureListener(val owner: TextChatItemView, val chatItem: GroupChatResponse.ChatItem) : ViewClickCallback {

    override fun onClick(view: View) {
        owner.onChatItemClick?.onChatItemTapped(chatItem)
    }

    override fun onLongClick(view: View) {
        owner.onChatItemClick?.onHeartToggled(chatItem)
    }
}
