package app.chat.ui

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.groups.chat.GroupChatListener
import com.sendbird.android.UserMessage

class GestureTouchListener(listener: GroupChatListener, message: UserMessage, owner: ImageChatItemView) : View.OnTouchListener {
  private val gestureDetector: GestureDetector

  init {
    gestureDetector = GestureDetector(GestureCallback(listener, message, owner))
  }

  /**
   * Always returns true, so the detector sees the whole gesture and the view's own click and
   * long-click handling never runs. The click is re-raised on the root once per confirmed single tap.
   */
  override fun onTouch(v: View?, event: MotionEvent): Boolean {
    gestureDetector.onTouchEvent(event)
    return true
  }

  class GestureCallback(val listener: GroupChatListener, val message: UserMessage, val owner: ImageChatItemView) :
      GestureDetector.SimpleOnGestureListener() {
    /**
     * A double tap reports onMessageDoubleTapped.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
      listener.onMessageDoubleTapped(message)
      return super.onDoubleTap(e)
    }

    /**
     * The long press is re-raised on the root, because the touch listener consumes the events the
     * root would use to detect it.
     */
    override fun onLongPress(e: MotionEvent) {
      super.onLongPress(e)
      owner.binding.root.performLongClick()
    }

    /**
     * Fires only once no second tap follows, so a single tap and a double tap never both report.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
      listener.onMessageSingleTapped(message, "file")
      owner.binding.root.performClick()
      return super.onSingleTapConfirmed(e)
    }
  }
}
