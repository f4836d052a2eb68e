/*
 * Switches the user into another club and plays a bundled intro clip for it. onCreate reads the
 * target club name, records the switch through userManager and AuthViewModel, and posts home,
 * courses, profile and feed refresh events when the target club is already onboarded. The clip
 * plays in the layout's player view with ClubSwitchPlayerListener attached, and onDestroy releases
 * that player.
 */
package com.syvedex.profile.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import app.databinding2.PlayerBinding
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import app.clubs.ClubTypes
import com.syvedex.R
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import unnamed.EventNames
import app.profile.clubswitch.ClubSwitchPlayerListener
import app.feed2.AuthObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import app.analytics.ClipboardHelper

class ClubSwitchActivity : BaseActivity() {

    private var binding: PlayerBinding? = null
    private val viewModel: AuthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_club_switch)
        // An absent "toClubType" extra falls back to "BEAUTY"; createIntent fills it with
        // ClubTypes.toName of a numeric club type.
        var clubName = intent.getStringExtra("toClubType")
        if(clubName == null)
            clubName = "BEAUTY"
        // For an onboarded club the switch is requested through the view model; otherwise the
        // current club type is saved as "prevClubType" first, because setClubType below overwrites
        // it.
        if (userManager.getClubsOnboarded().contains(clubName))
            viewModel.switchClub(clubName)
        else
            userManager.putString2("prevClubType", userManager.getClubType())
        userManager.setClubType(ClubTypes.fromName(clubName))
        // Results of switchClub reach AuthObserver for as long as this activity's lifecycle is
        // active.
        viewModel.switchClubResult().observe(this, AuthObserver(this, 4))
        val clubId = ClubTypes.fromName(clubName)
        // Player builder may only be used once
        val playerBuilder = ExoPlayer.Builder(this)
        val player = playerBuilder.build()
        val userAgent = Util.getUserAgent(this, getString(R.string.exo_controls_repeat_off_description))
        // Club id 1 plays the beauty clip; every other id plays the food clip.
        val clubUri =
            if (clubId == 1) RawResourceDataSource.buildRawResourceUri(R.raw.beauty_club)
            else RawResourceDataSource.buildRawResourceUri(R.raw.food_club)
        val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, userAgent), DefaultExtractorsFactory())
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(clubUri)
        val media = mediaItemBuilder.build()
        val mSource = mediaSource.createMediaSource(media)
        // This runs after setClubType, so it tests the new club: the refresh events go out only
        // when switching into an already onboarded club.
        if (userManager.getClubsOnboarded().contains(userManager.getClubType())) {
            ClipboardHelper
            EventBus.getDefault().post(EventNames.homeRefresh())
            EventBus.getDefault().post(EventNames.coursesRefresh())
            EventBus.getDefault().post(EventNames.profileRefresh())
            EventBus.getDefault().post(EventNames.feedRefresh())
        }
        player.setMediaSource(mSource)
        player.prepare()
        // Repeat mode 0 is ExoPlayer's REPEAT_MODE_OFF, so the clip plays once, starting as soon
        // as the player is ready.
        player.setRepeatMode(0)
        player.setPlayWhenReady(true)
        player.addListener(ClubSwitchPlayerListener(this, player))
        binding?.playerView?.player = player
    }

    override fun onDestroy() {
        // The player is released before the view's reference is cleared so its resources are freed
        // with the activity.
        binding?.playerView?.player?.release()
        binding?.playerView?.player = null
        super.onDestroy()
    }

    companion object {
        /** The club a switch falls back to when the intent names none (BEAUTY's id). */
        const val defaultClubType = 1

        fun createIntent(
            context: Context,
            toClubType: Int,
        ): Intent {
            return Intent(context, ClubSwitchActivity::class.java).apply {
                putExtra("toClubType", ClubTypes.toName(toClubType))
            }
        }
    }
}
