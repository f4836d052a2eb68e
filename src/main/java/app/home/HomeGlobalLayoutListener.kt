/*
 * On a layout pass, posts DispatchRunnable2 with argument 1 to the main thread after one second,
 * then removes itself from the tree observer of the fragment's root.
 */
package app.home

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import app.groups.ui2.DispatchRunnable2

class HomeGlobalLayoutListener(private val fragment: HomeFragment2) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(DispatchRunnable2(fragment, 1), 1000L)

        fragment.binding?.root?.apply {
            this.viewTreeObserver?.removeOnGlobalLayoutListener(this@HomeGlobalLayoutListener)
        }
    }
}
