package com.syvedex.onboard.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.analytics.DeepLinkRouter
import app.common.resource.Resource
import app.databinding2.PlayerBinding2
import app.listeners.BaseActivity
import app.onboard.listeners.SplashPlayerListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.onboard.viewmodels.AuthViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EventNames

/**
 * The launcher: shows the splash, then sends a logged-out user to phone entry, a user who has not
 * finished onboarding back into it, and an onboarded user home, or to the screen of the deep link
 * the app was opened with. A signed-in user's meta data and details are fetched first.
 */
class SplashActivity : BaseActivity() {

    var dataBinding: PlayerBinding2? = null
        private set

    /** Plays the splash clip; SplashPlayerListener hides the player when it ends. */
    private var player: ExoPlayer? = null

    private val handler = Handler(Looper.getMainLooper())
    private val routeRunnable = Runnable { arrived("splash") }
    private val authViewModel: AuthViewModel by viewModel()

    /** What routing waits for: the splash's time and, for a signed-in user, the meta data and the user's details. */
    private val waiting = mutableSetOf("splash")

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
        if (userManager.getAuthToken() != null) {
            waiting += listOf("meta", "user")
            EventBus.getDefault().register(this)
            authViewModel.getUserProfile().observe(this) { res ->
                if (res.status == Resource.Status.SUCCESS) res.data?.data?.let { userManager.saveUser(it) }
                if (res.status != Resource.Status.LOADING) arrived("user")
            }
            authViewModel.fetchMetaData(userManager)
            authViewModel.getUserDetail()
        }
        handler.postDelayed(routeRunnable, SPLASH_DURATION_MS)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventName: String) {
        if (eventName == EventNames.metaDataFetchedEvent()) arrived("meta")
    }

    private fun arrived(what: String) {
        if (waiting.remove(what) && waiting.isEmpty()) route(intent?.data)
    }

    override fun onDestroy() {
        handler.removeCallbacks(routeRunnable)
        player?.release()
        EventBus.getDefault().unregister(this)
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
