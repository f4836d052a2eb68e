/*
 * Debounces click handling: a click that comes sooner than intervalMillis after the last one that
 * ran is ignored.
 */
package app.analytics

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val onClickAction: () -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        // With a 600 ms interval, clicks at 1000 ms and 1400 ms run the action once; a third at
        // 1700 ms runs it again.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return

        onClickAction()

        // The time is taken after the action returns, so the interval is counted from the end of
        // the last accepted action.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
