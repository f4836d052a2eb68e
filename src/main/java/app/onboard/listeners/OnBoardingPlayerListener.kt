package app.onboard.listeners

import app.analytics.hide
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.f0_2
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.r_2
import com.google.android.exoplayer2.v_2
import df.c_2

/**
 * Every override here is empty except J. J only reacts to Player.STATE_READY, so other states and
 * errors are ignored.
 */
class OnBoardingPlayerListener(
    private val activity: OnBoardingActivity,
) : Player.Listener {

    override fun A(mediaItemTransitionReason: Int) {}
    override fun C(trackGroups: f0_2) {}
    override fun D(isLoading: Boolean) {}
    override fun E() {}

    override fun F(error: PlaybackException) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun H(timeline: e0_2, reason: Int) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun J(playbackState: Int) {
        // Reaching STATE_READY sets isPlayerReady and hides the thumbnail. No state resets the
        // flag or shows the thumbnail again.
        if (playbackState == Player.STATE_READY) {
            activity.isPlayerReady = true
            activity.binding?.thumbnail?.apply {
                hide()
            }
        }
    }
    override fun N(playbackError: i_2) {}
    override fun P(mediaMetadata: r_2) {}
    override fun Q(isPlaying: Boolean) {}
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun Y(isLoading: Boolean, playbackState: Int) {}
    override fun b0(repeatMode: Int) {}
    override fun c0() {}
    override fun e(cues: c_2) {}
    override fun e0(mediaItem: q_2?, reason: Int) {}
    override fun f(metadata: rf.q_2) {}
    override fun h0(playWhenReady: Boolean, playbackState: Int) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun l0(trackSelectionParameters: v_2) {}
    override fun m0(error: PlaybackException) {}
    override fun n0(shuffleModeEnabled: Boolean) {}
    override fun p(value: Boolean) {}
    override fun onCues(cues: List<*>) {}
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) { }
    override fun y(repeatMode: Int) {}
    override fun z(timeline: Boolean) {}

}
