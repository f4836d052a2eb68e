package app.chat.ui

import android.view.View
import com.syvedex.groups.data.GroupChatResponse
import app.dialog.ViewClickCallback
import app.analytics.logWithTag

/**
 * A single tap is logged as "single" and reported through onChatItemTapped. A long press is logged
 * as "double" and reported through onHeartToggled.
 */
class ChatItemGestureListener(val widget: ExamWidgetView, val chatItem: GroupChatResponse.ChatItem) :
    ViewClickCallback {
    override fun onClick(view: View) {
        widget.context?.let { context ->
            context.logWithTag("Click", "single")
        }
        widget.onChatItemClick?.onChatItemTapped(chatItem)
    }

    override fun onLongClick(view: View) {
        widget.context?.let { context ->
            context.logWithTag("Click", "double")
        }
        widget.onChatItemClick?.onHeartToggled(chatItem)
    }
}
