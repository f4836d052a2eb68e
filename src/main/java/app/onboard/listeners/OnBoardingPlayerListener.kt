/*
 * Reacts to the onboarding video player becoming ready by setting the activity's isPlayerReady
 * flag and hiding its thumbnail. The only state it writes is that flag and the thumbnail view.
 * Nothing here sets the flag back to false, so once true it stays true for that activity.
 */
package app.onboard.listeners

import app.analytics.hide
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.text.CueGroup

/**
 * Every override here is empty except onPlaybackStateChanged, which only reacts to
 * Player.STATE_READY, so other states and errors are ignored.
 */
class OnBoardingPlayerListener(
    private val activity: OnBoardingActivity,
) : Player.Listener {

    override fun onPlaybackSuppressionReasonChanged(mediaItemTransitionReason: Int) {}
    override fun onTracksChanged(trackGroups: Tracks) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onRenderedFirstFrame() {}

    /**
     * Playback errors are dropped, so a video that never reaches STATE_READY leaves the flag false
     * and the thumbnail showing.
     */
    override fun onPlayerError(error: PlaybackException) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onVolumeChanged(volume: Float) {}
    /**
     * STATE_READY can be reported more than once, for example after buffering or a seek, so the
     * assignment and the hide call may repeat. STATE_BUFFERING, STATE_ENDED and STATE_IDLE leave
     * the thumbnail as it is.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            activity.isPlayerReady = true
            // With a null binding the flag is still set, but the safe call skips the block and the
            // thumbnail is not touched.
            activity.binding?.thumbnail?.apply {
                hide()
            }
        }
    }
    override fun onDeviceInfoChanged(playbackError: DeviceInfo) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onLoadingChanged(isPlaying: Boolean) {}
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onPlayWhenReadyChanged(isLoading: Boolean, playbackState: Int) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onCues(cues: CueGroup) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onVideoSizeChanged(metadata: com.google.android.exoplayer2.video.VideoSize) {}
    /**
     * The older onPlayerStateChanged callback is empty as well, so readiness is picked up only
     * through onPlaybackStateChanged.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onPlaybackParametersChanged(trackSelectionParameters: PlaybackParameters) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    override fun onIsPlayingChanged(shuffleModeEnabled: Boolean) {}
    override fun onShuffleModeEnabledChanged(value: Boolean) {}
    override fun onCues(cues: List<Cue>) {}
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) { }
    override fun onAudioSessionIdChanged(repeatMode: Int) {}
    override fun onSkipSilenceEnabledChanged(timeline: Boolean) {}

}
