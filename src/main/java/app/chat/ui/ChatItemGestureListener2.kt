package app.chat.ui

import android.view.View

import app.analytics.LogUtils
import app.dialog.ViewClickCallback

import com.syvedex.groups.data.GroupChatResponse

/**
 * Tap goes to onChatItemTapped and long press to onHeartToggled, logged as "single" and "double".
 * Both are no-ops without a listener.
 */
class ChatItemGestureListener2(
    private val renderer: ChatWidgetView,
    private val item: GroupChatResponse.ChatItem,
) : ViewClickCallback {
    override fun onClick(v: View) {
        // Logging is skipped when context is null.
        renderer.context?.let { LogUtils.logWithTag(it, "Click", "single") }
        renderer.onChatItemClick?.onChatItemTapped(item)
    }

    override fun onLongClick(v: View) {
        renderer.context?.let { LogUtils.logWithTag(it, "Click", "double") }
        renderer.onChatItemClick?.onHeartToggled(item)
    }
}
