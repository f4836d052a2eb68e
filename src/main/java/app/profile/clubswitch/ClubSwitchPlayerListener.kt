/*
 * Reacts to the end of a club-switch video. If the current club type is not among the user's
 * onboarded clubs, it opens the onboarding profile screen before closing the activity; otherwise
 * it just closes it. In both cases it releases the player.
 */
package app.profile.clubswitch

import android.content.Intent
import com.syvedex.onboard.ui.activity.OnBoardProfileActivity
import com.syvedex.profile.ui.activity.ClubSwitchActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer

class ClubSwitchPlayerListener(
    private val activity: ClubSwitchActivity,
    private val player: ExoPlayer
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // 4: playback has ended
        if (playbackState == 4) {
            if (!activity.userManager.getClubsOnboarded().contains(activity.userManager.clubType)) {
                val profile = Intent(activity, OnBoardProfileActivity::class.java)
                with(activity) {
                    startActivity(profile)
                    finish()
                }
            } else activity.finish()
            player.release()
        }
    }
}
