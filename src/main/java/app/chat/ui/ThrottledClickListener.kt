package app.chat.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import app.dialog.ViewClickCallback

/**
 * Tells a single tap from a double tap on a chat row. A tap waits [intervalMillis]; a second tap in
 * that window cancels it and reports onLongClick (the double tap) instead of onClick.
 */
class ThrottledClickListener(
    private val callback: ViewClickCallback,
    private val intervalMillis: Long,
) : View.OnClickListener {

    /** Only the double tap is wanted: a single tap does nothing. */
    constructor(onDoubleClick: (View) -> Unit, intervalMillis: Long) : this(
        object : ViewClickCallback {
            override fun onClick(view: View) {}
            override fun onLongClick(view: View) = onDoubleClick(view)
        },
        intervalMillis,
    )

    private val handler = Handler(Looper.getMainLooper())
    private var pendingTap: Runnable? = null

    override fun onClick(v: View) {
        val pending = pendingTap
        if (pending != null) {
            handler.removeCallbacks(pending)
            pendingTap = null
            callback.onLongClick(v)
            return
        }
        val tap = Runnable {
            pendingTap = null
            callback.onClick(v)
        }
        pendingTap = tap
        handler.postDelayed(tap, intervalMillis)
    }
}
