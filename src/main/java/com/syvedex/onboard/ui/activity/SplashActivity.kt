package com.syvedex.onboard.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.analytics.DeepLinkRouter
import app.databinding2.PlayerBinding2
import app.listeners.BaseActivity
import app.onboard.listeners.SplashPlayerListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.syvedex.HomeActivity
import com.syvedex.R

/**
 * The launcher: shows the splash, then sends a logged-out user to phone entry, a user who has not
 * finished onboarding back into it, and an onboarded user home, or to the screen of the deep link
 * the app was opened with.
 */
class SplashActivity : BaseActivity() {

    var dataBinding: PlayerBinding2? = null
        private set

    /** Plays the splash clip; SplashPlayerListener hides the player when it ends. */
    private var player: ExoPlayer? = null

    private val handler = Handler(Looper.getMainLooper())
    private val routeRunnable = Runnable { route(intent?.data) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        player = ExoPlayer.Builder(this).build().apply {
            addListener(SplashPlayerListener(this@SplashActivity))
            setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.splash)))
            prepare()
            playWhenReady = true
        }
        dataBinding?.playerView?.player = player
        handler.postDelayed(routeRunnable, SPLASH_DURATION_MS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(routeRunnable)
        player?.release()
        super.onDestroy()
    }

    /**
     * Starts the next screen and closes the splash. The link, if any, goes along to the next screen
     * so that it opens once the user is in.
     */
    fun route(link: Uri?) {
        val next = when {
            userManager.getAuthToken() == null ->
                Intent(this, OnBoardingActivity::class.java).setData(link)
            !userManager.isOnboarded() ->
                Intent(this, OnBoardProfileActivity::class.java)
                    .setData(link)
                    .putExtra("OBFLOW", userManager.getObFlow())
            link != null -> {
                DeepLinkRouter.route(this, link, withBackStack = true, external = true)
                null
            }
            else -> Intent(this, HomeActivity::class.java)
                .putExtra("source", "Splash")
                .putExtra("clubType", userManager.getClubType())
        }
        next?.let { startActivity(it) }
        finish()
    }

    companion object {
        const val SPLASH_DURATION_MS = 1500L
    }
}
