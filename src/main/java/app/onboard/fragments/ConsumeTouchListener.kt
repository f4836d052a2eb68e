/*
 * Claiming every touch routes it to the empty onTouchEvent, so the RecyclerView neither scrolls
 * nor passes touches to its children.
 */
package app.onboard.fragments

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// Listener that intercepts every touch event
class ConsumeTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return true
    }
}
