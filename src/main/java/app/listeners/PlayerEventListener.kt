package app.listeners

import androidx.core.content.ContextCompat
import app.analytics.ViewUtils
import com.syvedex.R
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.f0_2
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.r_2
import com.google.android.exoplayer2.v_2
import kotlin.jvm.internal.Ref

class PlayerEventListener(
    val fragment: VideoFragment,
    val resumeState: Ref.BooleanRef
) : Player.d_2 {

    override fun n0(isPlaying: Boolean) {
        if (!fragment.isAdded) return

        if (isPlaying) {
            fragment.binding?.rightImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_pause_trans
                )
            )
        } else {
            val segStr = hashMapOf(
                "type" to "${fragment.type}",
                "Percentage" to "${fragment.playbackPercentage}",
                "source" to "${fragment.source}"
            )
            fragment.eventTracker.logEventWithFlags("VIDEO VIEWED", segStr)
            fragment.binding?.rightImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_play_trans
                )
            )
        }
    }

    override fun J(i: Int) {
        if (!fragment.isAdded) return

        when (i) {
            3 -> {
                fragment.binding?.avatarImage?.let(ViewUtils::hide)
                fragment.binding?.playerView?.let(ViewUtils::show)
                fragment.binding?.progressView?.let(ViewUtils::hide)

                if (!resumeState.element) {
                    fragment.binding?.playerView?.player?.w(
                        fragment.position ?: 0L
                    )
                    resumeState.element = true
                }
            }
        }
    }

    override fun A(i: Int) {}
    override fun C(tracks: f0_2) {}
    override fun D(enabled: Boolean) {}
    override fun E() {}
    override fun F(exoPlaybackException: PlaybackException) {}
    override fun G(commands: Player.b_2) {}
    override fun I(volume: Float) {}
    override fun N(deviceInfo: i_2) {}
    override fun P(mediaMetadata: r_2) {}
    override fun Q(enabled: Boolean) {}
    override fun T(
        player: Player,
        events: Player.c_2
    ) {

    }

    override fun Y(
        enabled: Boolean,
        i: Int
    ) {

    }

    override fun b0(i: Int) {}
    override fun c0() {}
    override fun e(cueGroup: df.c_2) {}
    override fun e0(
        mediaItem: q_2?,
        i: Int
    ) {

    }

    override fun f(videoSize: rf.q_2) {}
    override fun h0(
        enabled: Boolean,
        i: Int
    ) {

    }

    override fun i(metadata: Metadata) {}
    override fun k0(
        i: Int,
        i2: Int
    ) {

    }

    override fun l0(playbackParameters: v_2) {

    }

    override fun m0(playbackException: PlaybackException?) {}
    override fun p(enabled: Boolean) {}
    override fun r(cues: List<df.a_2>) {}
    override fun W(
        i: Int,
        enabled: Boolean
    ) {
    }


    override fun x(
        oldPosition: Player.e_2,
        newPosition: Player.e_2,
        i: Int
    ) {

    }

    override fun H(
        timeline: e0_2,
        i: Int
    ) {

    }

    override fun y(i: Int) {}
    override fun z(enabled: Boolean) {}
}
