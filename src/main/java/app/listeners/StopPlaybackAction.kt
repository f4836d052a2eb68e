/*
 * The playing flag is captured at construction and never rechecked. When it is true, invoking
 * pauses the player and starts the progress tracker; otherwise it closes the activity.
 */
package app.listeners

import com.syvedex.base.ui.MultiLingualFullVideoActivity

class StopPlaybackAction(
    private val playing: Boolean,
    private val activity: MultiLingualFullVideoActivity
) : () -> Unit {
    override fun invoke() {
        if (playing) {
            activity.getBinding()?.playerView?.player?.pause()
            activity.startProgressTracker()
        } else {
            activity.finish()
        }
    }
}
