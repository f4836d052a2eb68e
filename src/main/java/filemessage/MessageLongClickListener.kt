package filemessage

import android.view.View
import app.groups.chat.GroupChatListener
import com.sendbird.android.FileMessage

/**
 * Long press on a file message row: opens the message's menu (reply, delete) through the chat
 * listener, anchored on the row. Without a listener the press is still consumed.
 */
class MessageLongClickListener(
    private val listener: GroupChatListener?,
    private val message: FileMessage,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        listener?.onMessageOptionsClicked(message, view)
        return true
    }
}
