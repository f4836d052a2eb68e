package com.syvedex.profile.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import app.databinding2.PlayerBinding
import ce.f_2
import clubs.ClubTypes
import com.syvedex.R
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.google.android.exoplayer2.j_2
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import events.EventNames
import app.profile.clubswitch.ClubSwitchPlayerListener
import app.feed2.AuthObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import qf.j0_2
import rr.c_2
import app.analytics.ClipboardHelper
import we.w_2

class ClubSwitchActivity : BaseActivity() {

    private var binding: PlayerBinding? = null
    private val viewModel: AuthViewModel by viewModel()

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_club_switch)
        var clubName = intent.getStringExtra("toClubType")
        // With no "toClubType" extra, the switch defaults to BEAUTY.
        if(clubName == null)
            clubName = "BEAUTY"
        // Only a club the user already belongs to is switched through the view model. Otherwise
        // the current type is saved as "prevClubType" before the local type is overwritten below.
        if (userManager.getClubs().contains(clubName))
            viewModel.switchClub(clubName)
        else
            userManager.putString("prevClubType", userManager.getClubType())
        userManager.setClubType(ClubTypes.fromName(clubName))
        viewModel.switchClubResult().observe(this, AuthObserver(this, 4))
        val clubId = ClubTypes.fromName(clubName)
        // Player builder may only be used once
        val playerBuilder = j_2.b_2(this)
        qf.a_2.d(!playerBuilder.r)
        playerBuilder.r = true
        val player = k_2(playerBuilder, null)
        val userAgent = j0_2.C(this, getString(R.string.exo_controls_repeat_off_description))
        // Club id 1 plays the beauty clip, and every other id plays the food clip.
        val clubUri =
            if (clubId == 1) RawResourceDataSource.buildRawResourceUri(R.raw.beauty_club)
            else RawResourceDataSource.buildRawResourceUri(R.raw.food_club)
        val mediaSource = w_2.b_2(pf.n_2(this, userAgent), f_2())
        val mediaItemBuilder = q_2.c_2()
        mediaItemBuilder.e(clubUri)
        val media = mediaItemBuilder.a()
        val mSource = mediaSource.a(media)
        // Refresh events fire only when the newly set club is among the user's clubs, so the home,
        // courses, profile and feed screens reload.
        if (userManager.getClubs().contains(userManager.getClubType())) {
            ClipboardHelper.INSTANCE
            c_2.b().h(EventNames.homeRefresh())
            c_2.b().h(EventNames.coursesRefresh())
            c_2.b().h(EventNames.profileRefresh())
            c_2.b().h(EventNames.feedRefresh())
        }
        player.T0(mSource)
        player.f()
        player.M(0)
        player.z(true)
        player.C(ClubSwitchPlayerListener(this, player))
        binding?.playerView?.player = player
    }

    companion object {
        fun createIntent(
            context: Context,
            toClubType: Int,
        ): Intent {
            return Intent(context, ClubSwitchActivity::class.java).apply {
                // The club id travels as its name, and onCreate maps it back with fromName.
                putExtra("toClubType", ClubTypes.toName(toClubType))
            }
        }
    }
}
