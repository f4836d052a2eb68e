/*
 * Drives a popup video fragment's UI from ExoPlayer events. Once the player is ready, it hides the
 * thumbnail and spinner and shows the player view. At the end of playback, it stores the current
 * position on the fragment. Each start or stop of playing swaps the cover icon between pause and
 * play, and every stop also logs a VIDEO VIEWED event.
 */
package app.listeners

import app.analytics.hide
import app.analytics.show
import com.syvedex.R
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.Player

class VideoPlayerListener(private val fragment: PopupVideoFragment) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (!fragment.isAdded) return
        // 3: player is ready
        if (playbackState == 3) {
            fragment.binding?.thumbnailView?.hide()
            fragment.binding?.exoPlayerView?.show()
            fragment.binding?.progressBar?.hide()
        }
        // 4: playback has ended
        if (playbackState == 4) fragment.position =
            fragment.exoPlayer?.currentPosition
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Returning when the fragment is detached keeps the requireContext calls below from
        // throwing.
        if (!fragment.isAdded) return
        if (isPlaying) fragment.binding?.coverImage?.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(), R.drawable.ic_pause_trans
            )
        )
        else {
            // A missing argument falls back to Home Screen as the logged source.
            val source = fragment.arguments?.getString("source") ?: "Home Screen"
            val attributeMap = hashMapOf(
                "type" to fragment.videoId.toString(),
                "Percentage" to fragment.getPlaybackPercent().toString(),
                "source" to source
            )

            fragment.eventTracker.logEvent("VIDEO VIEWED", attributeMap)

            fragment.binding?.coverImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.ic_play_trans
                )
            )
        }
    }
}
