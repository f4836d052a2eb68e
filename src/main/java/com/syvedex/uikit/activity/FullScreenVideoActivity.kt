/*
 * Plays one video URL full screen with ExoPlayer and returns the last playback position to the
 * caller. createIntent packs the url, controllable, position and should_rotate extras. onCreate
 * reads them from the intent, or from saved state after recreation, fixes the orientation, hides
 * the status bar and builds a prepared player that starts at the stored position. onStop stops
 * playback and onStart prepares and resumes it, onSaveInstanceState stores the same four keys,
 * finish returns the position as a result, and onDestroy releases the player.
 */
package com.syvedex.uikit.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.databinding.PlayerBinding
import app.feed2.FeatureClickListener
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory

import com.syvedex.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import com.google.android.exoplayer2.util.Util

import video.FullScreenPlayerListener

import com.google.android.exoplayer2.source.ProgressiveMediaSource

@Instrumented
class FullScreenVideoActivity : AppCompatActivity(), TraceFieldInterface {

    private var mUrl = ""
    /**
     * Built in onCreate and released in onDestroy; every use goes through a null-safe call.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var controllable = false
    /**
     * Start offset in milliseconds passed to seekTo, and the value saved when no player exists.
     */
    private var position = 0L
    var binding: PlayerBinding? = null
        private set
    /**
     * False pins the screen to portrait; true pins it to landscape.
     */
    private var shouldRotate = true

    // Required by TraceFieldInterface; onCreate enters its trace without a trace object.
    override fun _nr_setTrace(trace: Trace?) {
    }

    /**
     * A result is set only when this screen was started for a result. The "position" extra holds
     * whatever exoPlayer?.currentPosition returns, and that is null when no player exists.
     */
    override fun finish() {
        if (this.callingActivity != null) {
            val intent = Intent()
            intent.putExtra("position", exoPlayer?.currentPosition)
            setResult(RESULT_OK, intent)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before the method trace is entered, and TraceMachine.exitMethod at the
        // end of onCreate closes that trace.
        TraceMachine.startTracing("FullScreenVideoActivity")
        // Retries until the method trace has been entered.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "FullScreenVideoActivity#onCreate", null)
                break
            } catch (e: NoSuchFieldError) {
                continue
            }
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_video)
        // Saved state takes precedence over the intent, so a recreated screen resumes from the
        // position it had reached rather than the starting one; both paths use the same keys and
        // defaults.
        if (savedInstanceState != null) {
            mUrl = savedInstanceState.getString("url", "")
            controllable = savedInstanceState.getBoolean("controllable", false)
            position = savedInstanceState.getLong("position", 0)
            shouldRotate = savedInstanceState.getBoolean("should_rotate", true)
        } else {
            mUrl = intent.getStringExtra("url") ?: ""
            controllable = intent.getBooleanExtra("controllable", false)
            position = intent.getLongExtra("position", 0L)
            shouldRotate = intent.getBooleanExtra("should_rotate", true)
        }

        requestedOrientation =
            if (!shouldRotate) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Android 11 (VERSION_CODES.R) and later hide the status bar through the insets
        // controller, while older versions use the deprecated full-screen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // mUrl is never null, so this block always runs and builds a player, even for an empty
        // url.
        mUrl.let {
            SimpleExoPlayer.Builder(this).build().also { exoPlayer ->
                val uri = MediaItem.fromUri(it)
                val userAgent =
                    Util.getUserAgent(this, getString(R.string.exo_controls_repeat_off_description))
                // A progressive source reads one media file through the default data source and
                // extractors; it does not handle adaptive streaming manifests.
                val mediaSourceFactory = ProgressiveMediaSource.Factory(
                    DefaultDataSourceFactory(
                        this,
                        userAgent
                    ), DefaultExtractorsFactory()
                )
                val mediaSource = mediaSourceFactory.createMediaSource(uri)

                exoPlayer.setMediaSource(mediaSource)
                exoPlayer.prepare()
                this.exoPlayer = exoPlayer
            }
        }
        // 0 is Player.REPEAT_MODE_OFF, so playback ends instead of looping, and playWhenReady
        // starts it as soon as it is buffered.
        exoPlayer?.setRepeatMode(0)
        exoPlayer?.setPlayWhenReady(true)
        binding?.player?.useController = controllable
        binding?.player?.player = exoPlayer
        // The seek runs on the player just attached to the view, so with position 0 playback
        // starts from the beginning.
        binding?.player?.player?.seekTo(position)
        exoPlayer?.addListener(FullScreenPlayerListener(this))
        binding?.image?.setOnClickListener(FeatureClickListener(this, 10))
        TraceMachine.exitMethod()
    }

    override fun onDestroy() {
        // Playback is paused and stopped before release frees the player's resources.
        exoPlayer?.setPlayWhenReady(false)
        exoPlayer?.stop()
        exoPlayer?.release()
        super.onDestroy()
    }

    /**
     * This saves the player's current position, or the position read in onCreate if no player exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("url", mUrl)
        outState.putBoolean("controllable", controllable)
        outState.putLong("position", exoPlayer?.currentPosition ?: position)
        outState.putBoolean("should_rotate", shouldRotate)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // The stop is reported to New Relic's state monitor before the superclass call, while
        // onStart reports the start after it.
        ApplicationStateMonitor.getInstance().activityStopped()
        super.onStop()
        // stop leaves the player idle, so onStart must call prepare again before playback can
        // continue.
        exoPlayer?.setPlayWhenReady(false)
        exoPlayer?.stop()
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
        // On the first start this runs right after the prepare already done in onCreate.
        exoPlayer?.prepare()
        exoPlayer?.setPlayWhenReady(true)
    }

    companion object {

        /**
         * Builds the launch intent with the four extras that onCreate reads; position has no
         * default value, and a launch for a result gets the playback position back under the same
         * "position" key.
         */
        fun createIntent(
            context: Context,
            url: String,
            controllable: Boolean = false,
            position: Long,
            shouldRotate: Boolean = true
        ): Intent {
            val intent = Intent(context, FullScreenVideoActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("controllable", controllable)
            intent.putExtra("position", position)
            intent.putExtra("should_rotate", shouldRotate)
            return intent
        }
    }
}
