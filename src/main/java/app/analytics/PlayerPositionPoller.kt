package app.analytics

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.Player

class PlayerPositionPoller(
    private var player: Player?,
    private var positionListener: PositionListener?
) : Runnable {

    private val DELAY_MS: Long = 1000
    private var handler: Handler? = null

    /**
     * Polling starts as soon as the object is built, on the main thread.
     */
    init {
        handler = Handler(Looper.getMainLooper())
        handler?.post(this)
    }

    val progressPercent: Int
        get() { // Position to Percent calculation
            // Falls back to 1 so a missing player cannot divide by zero. For example, position
            // 30000 of 120000 gives 25.
            val duration: Long = player?.duration ?: 1
            val currentPosition: Long = player?.currentPosition ?: 0
            return (100 * currentPosition / duration).toInt()
        }

    fun stopUpdates() {
        handler?.removeCallbacks(this)
    }

    override fun run() {
        // Repeat this Poller
        val currentSecond = player?.currentPosition?.toInt()
        // Reschedules only while isPlaying is true; otherwise it reports once and stops. Removing
        // callbacks first keeps at most one pending callback.
        if (player != null && player?.isPlaying == true) {
            handler?.removeCallbacks(this)
            positionListener?.onPositionChanged(currentSecond ?: 0, progressPercent)
            handler?.postDelayed(this, DELAY_MS)
        } else {
            positionListener?.onPositionChanged(currentSecond ?: 0, progressPercent)
        }
    }

    interface PositionListener {
        fun onPositionChanged(adPosition: Int, positionPercent: Int)
    }

}
