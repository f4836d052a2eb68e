/*
 * Reacts to ExoPlayer events for a VideoFragment. It swaps the right-hand icon between pause and
 * play as playback starts and stops. Each stop logs a "VIDEO VIEWED" event with the type, playback
 * percentage and source. On reaching the ready state, it shows the player and hides the avatar and
 * progress views. resumeState is a mutable boolean shared with the caller. The first ready state
 * seeks to the fragment's saved position and sets it to true, so later ready states, such as after
 * rebuffering, do not seek again. The rest of the callbacks are empty overrides.
 */
package app.listeners

import androidx.core.content.ContextCompat
import app.analytics.ViewUtils
import com.syvedex.R
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.video.VideoSize
import kotlin.jvm.internal.Ref

class PlayerEventListener(
    val fragment: VideoFragment,
    val resumeState: Ref.BooleanRef
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Player callbacks can arrive after the fragment is detached; requireContext would throw
        // then, so the handler returns early.
        if (!fragment.isAdded) return

        if (isPlaying) {
            fragment.getBinding()?.rightImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_pause_trans
                )
            )
        } else {
            // isPlaying turns false on pause, buffering and end alike, so a single viewing can log
            // this event several times.
            val eventParams = hashMapOf(
                "type" to "${fragment.getType()}",
                "Percentage" to "${fragment.getPlaybackPercentage()}",
                "source" to "${fragment.getSource()}"
            )
            fragment.eventTracker.logEventWithFlags("VIDEO VIEWED", eventParams)
            fragment.getBinding()?.rightImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_play_trans
                )
            )
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (!fragment.isAdded) return

        // Only STATE_READY is handled; idle, buffering and ended states leave the views as they
        // are.
        when (playbackState) {
            Player.STATE_READY -> {
                fragment.getBinding()?.avatarImage?.let(ViewUtils::hide)
                fragment.getBinding()?.playerView?.let(ViewUtils::show)
                fragment.getBinding()?.progressView?.let(ViewUtils::hide)

                // Example: with resumeState false and getPosition returning 12000, the player
                // seeks to 12000 ms and the flag becomes true. A null position seeks to 0.
                if (!resumeState.element) {
                    fragment.getBinding()?.playerView?.player?.seekTo(
                        fragment.getPosition() ?: 0L
                    )
                    // The flag is set even when playerView has no player attached and no seek
                    // happened.
                    resumeState.element = true
                }
            }
        }
    }

    /**
     * The callbacks from here on are deliberately empty, so those events change nothing.
     */
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onRenderedFirstFrame() {}
    override fun onPlayerError(error: PlaybackException) {}
    override fun onAvailableCommandsChanged(commands: Player.Commands) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onEvents(
        player: Player,
        events: Player.Events
    ) {

    }

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int
    ) {

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onCues(cueGroup: CueGroup) {}
    override fun onMediaItemTransition(
        mediaItem: MediaItem?,
        reason: Int
    ) {

    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {

    }

    override fun onMetadata(metadata: Metadata) {}
    override fun onSurfaceSizeChanged(
        width: Int,
        height: Int
    ) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onCues(cues: List<Cue>) {}
    override fun onDeviceVolumeChanged(
        volume: Int,
        muted: Boolean
    ) {
    }


    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {

    }

    override fun onTimelineChanged(
        timeline: Timeline,
        reason: Int
    ) {

    }

    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
}
