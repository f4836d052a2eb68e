/*
 * Drives OnboardVideoFragment's UI from ExoPlayer events and records how much of the video was
 * watched. When playback becomes ready, the avatar gives way to the player view and a
 * PlayerPositionPoller starts; its ticks reveal the action button near the end. On completion the
 * fragment is marked fully watched and the final position goes into its tab's media state. Play
 * and pause changes flip the overlay icon, and each stop logs a "VIDEO VIEWED" event with the
 * watch percentage. Both handlers that touch the UI return early once the fragment is detached.
 */
package app.onboard.fragments

import androidx.core.content.ContextCompat
import app.analytics.LogUtils
import app.analytics.PlayerPositionPoller
import app.analytics.gone
import app.analytics.show
import com.syvedex.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class PlayerEventListener(private val fragment: OnboardVideoFragment) :
    Player.Listener {
    /**
     * Empty overrides like this one ignore their events; only the timeline, playback-state and
     * is-playing callbacks do any work.
     */
    override fun onRenderedFirstFrame() {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // Serializes the whole Timeline to JSON for the log on every change, through New Relic's
        // Gson wrapper; this is skipped when the fragment has no context.
        fragment.context?.let { LogUtils.logWithTag(it, "timeline", GsonInstrumentation.toJson(Gson(), timeline)) }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Stops here once detached, so no view or log work runs for a fragment that has left its
        // activity.
        if(!fragment.isAdded) return
        fragment.context?.let { LogUtils.logWithTag(it, "stateRaw", playbackState.toString()) }

        if (playbackState == Player.STATE_READY) {
            fragment.context?.let { LogUtils.logWithTag(it, "state", "STATE_READY") }
            fragment.binding?.avatarImage?.gone()
            fragment.binding?.playerView?.show()

            // Each transition to READY builds a new poller and stores it in
            // exoplayerProgressTracker, replacing the previous reference; with no player on the
            // view, nothing is tracked.
            fragment.binding?.playerView?.player?.let { player ->
                fragment.exoplayerProgressTracker = PlayerPositionPoller(player = player, object: PlayerPositionPoller.PositionListener {
                    override fun onPositionChanged(position: Int, percentage: Int) {
                        fragment.context?.let { LogUtils.logWithTag(it, "position", position.toString()) }
                        fragment.context?.let { LogUtils.logWithTag(it, "percentage", percentage.toString()) }

                        // Nearly watched: offer the action button instead of skip
                        if (percentage >= 90) {
                            // Runs on every tick, so a percentage of 90 or 95 sets the same button
                            // state again with no visible change, while 89 leaves the skip button
                            // showing.
                            fragment.binding?.actionButton?.show()
                            fragment.binding?.skipButton?.gone()
                        }
                    }
                })
            }
        }
        if (playbackState == Player.STATE_ENDED) {
            fragment.context?.let { LogUtils.logWithTag(it, "state", "STATE_ENDED") }
            fragment.fullyWatched = true
            // Runs only when the tab has a media state. The position is the player's millisecond
            // position cut to Int, or null when the view or player is gone; watchLater is cleared
            // and the percentage is forced to 100.
            fragment.tabItem?.mediaState?.let { mediaState ->
                mediaState.position = fragment.binding?.playerView?.player?.currentPosition?.toInt()
                mediaState.watchLater = false
                mediaState.percentage = 100
            }
            // Shown at the end whether or not the 90 percent tick ever fired.
            fragment.binding?.actionButton?.show()
        }
    }

    override fun onCues(cues: com.google.android.exoplayer2.text.CueGroup) {

    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onPlayerError(error: PlaybackException) {

    }

    override fun onLoadingChanged(playWhenReady: Boolean) {

    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if(!fragment.isAdded) return
        fragment.context?.let { LogUtils.logWithTag(it, "onIsPlayingChanged", isPlaying.toString()) }
        // The close image serves as the play/pause indicator and stays visible from the first
        // change of playing state onward.
        fragment.binding?.closeImage?.show()
        if(isPlaying) {
            fragment.binding?.avatarImage?.gone()

            fragment.binding?.closeImage?.setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_pause_trans)
            )

            // Enabled only on the playing branch; this handler does not disable it again when
            // playback stops.
            fragment.binding?.actionButton?.apply {
                isEnabled = true
            }
        } else {
            // Built every time playback stops, which includes pauses, buffering and the end, so
            // one viewing can log several events. A missing media state sends the string "null" as
            // the type.
            val params = hashMapOf(
                "type" to fragment.tabItem?.mediaState?.videoId.toString(),
                "Percentage" to fragment.getWatchPercentage().toString(),
                "source" to "New OnBoarding Flow"
            )

            fragment.eventTracker.logEvent("VIDEO VIEWED", params)

            fragment.binding?.closeImage?.setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_play_trans)
            )
        }
    }

    override fun onMediaMetadataChanged(value: com.google.android.exoplayer2.MediaMetadata) {

    }

    override fun onPlaybackParametersChanged(value: com.google.android.exoplayer2.PlaybackParameters) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }


    override fun onCues(cues: List<Cue>) {

    }

    override fun onVolumeChanged(volume: Float) {

    }

    override fun onShuffleModeEnabledChanged(value: Boolean) {
    }

    override fun onIsLoadingChanged(skipSilenceEnabled: Boolean) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onSkipSilenceEnabledChanged(isLoading: Boolean) {

    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {

    }

    override fun onTracksChanged(value: com.google.android.exoplayer2.Tracks) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {


    }

    override fun onVideoSizeChanged(value: com.google.android.exoplayer2.video.VideoSize) {

    }

    override fun onDeviceInfoChanged(value: com.google.android.exoplayer2.DeviceInfo) {

    }

    override fun onPlayWhenReadyChanged(value: Boolean, reason: Int) {

    }

    override fun onEvents(player: Player, events: Player.Events) {

    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(value: Int) {

    }

    override fun onAudioSessionIdChanged(value: Int) {
    }
}
