/*
 * Turns raw touches on a chat message view into gestures: double taps and confirmed single taps go
 * to the GroupChatListener with the message, and a long press triggers the view's own long click.
 */
package app.chat.ui

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.groups.chat.GroupChatListener
import com.sendbird.android.UserMessage

class ChatItemTouchListener(listener: GroupChatListener, message: UserMessage) : View.OnTouchListener {
    private val gestureListener = ChatItemGestureListener(listener, message)
    private val gestureDetector = GestureDetector(gestureListener)
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) v?.performClick()
        // Set before the detector runs, so onLongPress has a view to long-click.
        gestureListener.view = v
        gestureDetector.onTouchEvent(event)
        // Consuming every event keeps the detector receiving the whole gesture sequence.
        return true
    }

    class ChatItemGestureListener(
        val listener: GroupChatListener,
        val message: UserMessage
    ) : GestureDetector.SimpleOnGestureListener() {
        var view: View? = null

        override fun onLongPress(e: MotionEvent) {
            view?.performLongClick()
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener.onMessageDoubleTapped(message)
            return super.onDoubleTap(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener.onMessageSingleTapped(message, "reply")
            return super.onSingleTapConfirmed(e)
        }
    }
}
