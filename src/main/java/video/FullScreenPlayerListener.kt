/*
 * Listens to ExoPlayer events for the full-screen video activity and acts on only one. When the
 * playback state becomes ready, it calls hide on the activity's progress view. Every other
 * callback is either an empty override or only forwards to the Player.Listener default. The
 * activity is held, and its binding is read at each state change rather than cached.
 */
package video

import com.syvedex.uikit.activity.FullScreenVideoActivity
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.video.VideoSize
import app.analytics.hide

class FullScreenPlayerListener(
    private val activity: FullScreenVideoActivity
) : Player.Listener {
    /**
     * Empty overrides: each returns Unit and drops the event.
     */
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = Unit
    override fun onTracksChanged(tracks: Tracks) = Unit
    override fun onMetadata(metadata: Metadata) = Unit
    override fun onPositionDiscontinuity(reason: Int) = Unit
    /**
     * Both position-discontinuity overloads are ignored, so position jumps change nothing here.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) = Unit

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) = Unit
    override fun onTimelineChanged(timeline: Timeline, reason: Int) = Unit
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = Unit
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) = Unit
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) = Unit
    override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit
    /**
     * Forwards to the interface default only and adds no behaviour; onIsLoadingChanged below does
     * the same.
     */
    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) = Unit
    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = Unit
    override fun onEvents(player: Player, events: Player.Events) = Unit
    override fun onLoadingChanged(isLoading: Boolean) = Unit
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Only STATE_READY acts. Idle, buffering and ended leave the progress view as it is, and a
        // later return to ready after buffering calls hide again.
        if (playbackState == Player.STATE_READY) {
            // A null binding or null progress view skips the call without throwing.
            activity.binding?.progress?.hide()
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = Unit
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = Unit
    override fun onIsPlayingChanged(isPlaying: Boolean) = Unit
    override fun onRepeatModeChanged(repeatMode: Int) = Unit
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit
    override fun onPlayerError(error: PlaybackException) = Unit
    override fun onPlayerErrorChanged(error: PlaybackException?) = Unit
    /**
     * This combined callback also receives the state but ignores it, so hiding happens only
     * through onPlaybackStateChanged.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) = Unit
    override fun onVolumeChanged(volume: Float) = Unit
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = Unit
    /**
     * Both cue overloads ignore their cues.
     */
    override fun onCues(cueGroup: CueGroup) = Unit
    override fun onCues(cues: List<Cue>) = Unit
}
