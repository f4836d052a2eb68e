/*
 * Plays the video at the "url" extra in an ExoPlayer that starts as soon as it is prepared, and
 * sizes the player's container by orientation: filling the screen in landscape, full width at 16:9
 * in portrait. A MediaPlayerLayoutListener is handed the starting orientation on the container's
 * layout. The companion's statics let outside code reach the private container and set
 * layoutReady. Orientation changes resize the container only once layoutReady is set. The player
 * is paused in onStop and released in onDestroy.
 */
package com.syvedex.groups.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.listeners2.MediaPlayerLayoutListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.syvedex.R

/**
 * Plays a video a member shared in a group chat (the "url" extra), full width in portrait and
 * filling the screen in landscape.
 */
class MediaPlayerActivity : AppCompatActivity() {

    private lateinit var playerContainer: FrameLayout
    private lateinit var playerView: StyledPlayerView
    private var player: ExoPlayer? = null

    /** Set once the container has been laid out, so the orientation layout can size it. */
    private var layoutReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_player)
        playerContainer = findViewById(R.id.player_container)
        playerView = findViewById(R.id.player_view)
        player = ExoPlayer.Builder(this).build().also {
            playerView.player = it
            // With no "url" extra no media item is set, and the player is still prepared and set
            // to play.
            intent.getStringExtra("url")?.let { url -> it.setMediaItem(MediaItem.fromUri(url)) }
            it.prepare()
            it.playWhenReady = true
        }
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        playerContainer.viewTreeObserver.addOnGlobalLayoutListener(MediaPlayerLayoutListener(this, landscape))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Until setLayoutReady marks the container laid out, rotations leave its size alone.
        if (!layoutReady) return
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) applyLandscapeLayout() else applyPortraitLayout()
    }

    fun applyLandscapeLayout() {
        playerContainer.layoutParams = playerContainer.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /** Full width, 16:9. */
    fun applyPortraitLayout() {
        playerContainer.layoutParams = playerContainer.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Integer maths: a width of 1080px gives 9720 / 16 = 607px.
            height = resources.displayMetrics.widthPixels * 9 / 16
        }
    }

    override fun onStop() {
        super.onStop()
        // Pausing keeps the player and its position. Nothing here resumes it in onStart.
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        // Nulled so any later player?. call does nothing instead of touching a released player.
        player = null
    }

    companion object {
        @JvmStatic
        fun getPlayerContainer(activity: MediaPlayerActivity): FrameLayout = activity.playerContainer

        @JvmStatic
        fun setLayoutReady(activity: MediaPlayerActivity, ready: Boolean) {
            activity.layoutReady = ready
        }
    }
}
