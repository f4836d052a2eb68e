package app.chat.ui

import android.view.View
import com.sendbird.android.UserMessage
import app.dialog.ViewClickCallback
import app.groups.chat.GroupChatListener

/**
 * A tap reports onMessageSingleTapped with "text". A double tap (the throttled listener's onLongClick) reports onMessageDoubleTapped.
 */
class MessageGestureListener(val listener:GroupChatListener, val message:UserMessage): ViewClickCallback {
    override fun onClick(view: View) {
        listener.onMessageSingleTapped(message, "text")
    }

    override fun onLongClick(view: View) {
        listener.onMessageDoubleTapped(message)
    }
}
