/*
 * Routes touches on a GroupFileViewHolder's item view through a GestureDetector: confirmed single
 * taps report the file message as tapped, double taps report it as double-tapped, and long presses
 * are replayed as a long click on the holder's item view. Every event is consumed, so that replay
 * is how the view's long-click listener is reached.
 */
package filemessage

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.groups.chat.GroupChatListener
import com.sendbird.android.FileMessage

class ItemTouchListener(
    listener: GroupChatListener,
    message: FileMessage,
    holder: GroupFileViewHolder
) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(
        ItemGestureListener(
            listener,
            message,
            holder
        )
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Runs for every event passed in, satisfying the suppressed accessibility lint.
        view?.performClick()
        gestureDetector.onTouchEvent(event)
        return true
    }

    private class ItemGestureListener(
        val listener: GroupChatListener,
        val message: FileMessage,
        val holder: GroupFileViewHolder
    ) : GestureDetector.SimpleOnGestureListener() {
        /**
         * Fires only once the double-tap window passes without a second tap.
         */
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            listener.onFileMessageTapped(message)
            return super.onSingleTapConfirmed(event)
        }

        override fun onDoubleTap(event: MotionEvent): Boolean {
            listener.onMessageDoubleTapped(message)
            return super.onDoubleTap(event)
        }

        override fun onLongPress(event: MotionEvent) {
            super.onLongPress(event)
            holder.itemView.performLongClick()
        }
    }
}
