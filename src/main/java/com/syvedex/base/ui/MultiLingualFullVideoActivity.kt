/*
 * Plays one of two language variants of a full-screen video in ExoPlayer, chosen from saved
 * instance state, a stored language preference or the tap action's own selected language. A
 * PlayerPositionPoller reports the watched percentage to updateProgress, which enables the end CTA
 * at a threshold and shows the watch-again container at 100. The language dialog's callback
 * classes write the preference, swap currentVideo and mUrl, then rebuild the player through
 * setupPlayer, which needs mUrl, position and controllable set first. Exits can go through an
 * optional exit popup; finish hands the playback position back to a caller that asked for a
 * result, and onDestroy reports watch status unless watch again was used.
 */
package com.syvedex.base.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.analytics.PlayerPositionPoller
import app.analytics.PrefsStore
import app.analytics.hide
import app.analytics.logWithTag
import app.analytics.show
import app.analytics.toast
import app.databinding.VideoPlayerBinding2
import app.dialog.PopupDialogs
import app.home.tap.TapActionHandler
import app.listeners.BaseActivity
import com.syvedex.R
import com.syvedex.bmart.BMartObState
import com.syvedex.bmart.BMartObStateUpdateRequest
import com.syvedex.home.viewmodel.HomeViewModel
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.MemberCard
import com.syvedex.uikit.data.VideoLanguage
import com.syvedex.uikit.data.VideoOrientation
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EventNames

class MultiLingualFullVideoActivity : BaseActivity() {
    private val homeViewModel: HomeViewModel by viewModel()
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * URL of the variant currently loaded; setupPlayer reads it, while onCreate and the language
     * selectors write it.
     */
    var mUrl = ""
    /**
     * Start offset in milliseconds that setupPlayer seeks to. It is only set in onCreate, so a
     * language switch also starts the new variant from this offset rather than from the current
     * playhead.
     */
    private var position = 0L
    private var binding: VideoPlayerBinding2? = null
    /**
     * Whether the PlayerView shows its built-in playback controls.
     */
    private var controllable = false
    /**
     * Latch that makes updateProgress enable the CTA only once.
     */
    private var enabledCta = false
    /**
     * Once set, onDestroy skips the watch-status update.
     */
    private var watchAgainClicked = false
    var fullScreenVideo: HomeBaseResponse.TapAction.FullScreenVideo? = null
    private var currentVideo: HomeBaseResponse.TapAction.Video? = null
    val sharedPrefHelper: PrefsStore by inject()

    private var exoplayerProgressTracker: PlayerPositionPoller? = null
    private var orientation: VideoOrientation = VideoOrientation.PORTRAIT
    /**
     * Label put on pauseButton when the CTA unlocks; an empty value hides the button instead.
     */
    private var endCtaText: String = ""


    /**
     * Calls super.onBackPressed directly, skipping this class's override, so the exit popup is not
     * shown again; the dismissal is logged with the watched percentage.
     */
    fun dismissVideo() {
        super.onBackPressed()
        eventTracker.logEvent(
            "multilingual video dismissed",
            buildAnalyticsParams().apply { set("percentage", getPercentWatched().toString()) })
    }

    fun getBinding(): VideoPlayerBinding2? = binding

    /**
     * Multiplying before dividing keeps whole-percent precision in Long arithmetic, e.g. 30,000 ms
     * of 120,000 ms gives 100*30000/120000 = 25; with no player this is 0/1 = 0.
     */
    fun getPercentWatched(): Int {
        return (100L * (exoPlayer?.currentPosition ?: 0L) / (exoPlayer?.duration ?: 1L)).toInt()
    }

    /**
     * Base analytics map holding only the videoId; callers add "percentage" with set on the
     * returned HashMap.
     */
    fun buildAnalyticsParams() = hashMapOf<String, String>().apply {
        put("videoId", currentVideo?.videoId ?: "")
    }

    /**
     * Builds a fresh player from mUrl, so it also serves language switches; it first hides the
     * watch-again container and resets the progress indicator to 0.
     */
    fun setupPlayer() {
        binding?.container?.hide()
        binding?.progressIndicator?.setProgressCompat(0, true)
        // The old player is stopped and released before its reference is replaced, so its
        // resources are not left held.
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = run {
            val exoPlayer = SimpleExoPlayer.Builder(this).build()
            val userAgent = Util.getUserAgent(
                this,
                getString(R.string.exo_controls_repeat_off_description)
            )
            // Progressive source for a single media file, read through DefaultDataSourceFactory
            // with the user agent above.
            val videoSource = ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(this, userAgent),
                DefaultExtractorsFactory()
            ).createMediaSource(MediaItem.fromUri(mUrl))
            exoPlayer.setMediaSource(videoSource)
            exoPlayer.prepare()
            exoPlayer
        }
        // With repeat off, playback ends and progress can reach 100, which reveals the watch-again
        // container.
        exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
        exoPlayer?.playWhenReady = true
        binding?.playerView?.setUseController(controllable)
        binding?.playerView?.setPlayer(exoPlayer)
        // The seek goes through the PlayerView's player, which is the instance just built and
        // attached.
        binding?.playerView?.player?.seekTo(position)
        exoPlayer?.run {
            // startProgressTracker runs each time the state becomes READY, which can happen more
            // than once, for example after a seek.
            addListener(
                object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_READY) {
                            startProgressTracker()
                        }
                    }
                }
            )
        }
    }

    /**
     * Wraps the PlayerView's player in a new PlayerPositionPoller and overwrites the field;
     * nothing happens if the view has no player. The callback hides the loading view once the
     * percentage is above 0 and forwards it to updateProgress.
     */
    fun startProgressTracker() {
        binding?.playerView?.player?.let { player ->
            exoplayerProgressTracker =
                PlayerPositionPoller(player, object : PlayerPositionPoller.PositionListener {
                    override fun onPositionChanged(position: Int, percentage: Int) {
                        this@MultiLingualFullVideoActivity.logWithTag("position", "$position")
                        this@MultiLingualFullVideoActivity.logWithTag("percentage", "$percentage")
                        if (percentage > 0) {
                            getBinding()?.progressView?.hide()
                        }
                        // Without an endCta enableAt the threshold is 85, so the CTA unlocks when
                        // the poller first reports 85 or more.
                        updateProgress(percentage, fullScreenVideo?.endCta?.enableAt ?: 85)
                    }
                })
        }
    }

    /**
     * Pauses playback and shows a two-button dialog. Yes posts a close event, dismisses and
     * finishes; No resumes, restarts tracking and logs; the close icon resumes and restarts
     * tracking without logging. Missing button texts fall back to "Yes" and "No".
     */
    fun showExitPopup(exitPopup: HomeBaseResponse.TapAction.ExitPopup) {
        binding?.playerView?.player?.pause()
        PopupDialogs.showTwoPrimaryCtaDialog(
            this,
            title = exitPopup.title,
            desc = exitPopup.subtitle ?: "",
            cancelable = true,
            positiveCtaText = exitPopup.rightCtaText ?: "Yes",
            positiveCallback = {
                EventBus.getDefault().post(EventNames.closeEvent())
                dismissVideo()
                finish()
            },
            negativeCtaText = exitPopup.leftCtaText ?: "No",
            negativeCallback = {
                getBinding()?.playerView?.player?.play()
                startProgressTracker()
                eventTracker.logEvent(
                    "multilingual video continued",
                    buildAnalyticsParams().apply { set("percentage", getPercentWatched().toString()) })
            },
            crossIconCallback = {
                getBinding()?.playerView?.player?.play()
                startProgressTracker()
            },
            showCloseIcon = true
        )
    }

    /**
     * Pauses and logs a VIDEO VIEWED event, where "type" carries the videoId. It runs from onStop
     * and again from onDestroy.
     */
    fun trackVideoViewed() {
        exoPlayer?.let {
            it.playWhenReady = false
            binding?.playerView?.player?.pause()
            eventTracker.logEvent(
                "VIDEO VIEWED",
                hashMapOf<String, String>().apply {
                    put("type", currentVideo?.videoId ?: "")
                    put("percentage", getPercentWatched().toString())
                    put("source", "MULTILINGUAL VIDEO")
                }
            )
        }

    }

    /**
     * Example: progress 90 with enableAt 85 and enabledCta false unlocks the CTA once; later calls
     * skip that block. The container only appears on exactly 100.
     */
    fun updateProgress(progress: Int, enableAt: Int) {
        // The CTA becomes usable once enough of the video has been watched
        if (progress >= enableAt && !enabledCta) {
            enabledCta = true
            if (endCtaText.isEmpty()) {
                binding?.pauseButton?.hide()
            } else {
                binding?.pauseButton?.text = endCtaText
                binding?.pauseButton?.isEnabled = true
            }
        }
        if (progress == 100) {
            binding?.container?.show()
        }
        binding?.progressIndicator?.setProgressCompat(progress, true)
    }

    /**
     * A result is only set when the activity was started for one; the extra is the live player's
     * position, or null with no player.
     */
    override fun finish() {
        if (callingActivity != null) {
            val resultIntent = Intent()
            resultIntent.putExtra("position", exoPlayer?.currentPosition)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        super.finish()
    }

    /**
     * With an exit popup configured, back shows it; otherwise default back handling runs.
     */
    override fun onBackPressed() {
        fullScreenVideo?.exitPopup?.let {
            showExitPopup(it)
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_multi_lingual_full_screen_video
        )
        // Restored state takes priority; the current variant is recovered by matching the saved
        // URL to the Hindi variant, otherwise the English one.
        savedInstanceState?.let {
            fullScreenVideo = it.getParcelable("full_screen_video")
            mUrl = it.getString("url") ?: ""
            currentVideo = if (fullScreenVideo?.hindiVideo?.videoUrl == mUrl) fullScreenVideo?.hindiVideo
            else fullScreenVideo?.englishVideo
            controllable = it.getBoolean("controllable", false)
            position = it.getLong("position", 0L)
            // The orientation was written as a Serializable by onSaveInstanceState.
            orientation = it.getSerializable("orientation") as VideoOrientation
            endCtaText = it.getString("endCtaText", "")
        } ?: run {
            fullScreenVideo = intent.getParcelableExtra("full_screen_video")
            controllable = intent.getBooleanExtra("controllable", false)
            // First launch: the variant is picked from the stored preference, or from the tap
            // action when none is stored.
            val selectedLanguage = fullScreenVideo?.selectedLanguage
            // Without a stored preference the video's own language decides
            val selectedLanguageFromSp =
                if (sharedPrefHelper.getString("selected_video_language", "")?.isEmpty() == true) {
                    if (selectedLanguage == VideoLanguage.ENGLISH) fullScreenVideo?.englishVideo
                    else fullScreenVideo?.hindiVideo
                } else {
                    val storedLanguage = sharedPrefHelper.getString(
                        "selected_video_language",
                        ""
                    )
                    if (storedLanguage == "ENGLISH") {
                        fullScreenVideo?.englishVideo
                    } else if (storedLanguage == "HINDI") {
                        fullScreenVideo?.hindiVideo
                    } else fullScreenVideo?.englishVideo
                }
            currentVideo = selectedLanguageFromSp
            mUrl = currentVideo?.videoUrl ?: ""
            position = currentVideo?.position ?: 0L
            orientation = fullScreenVideo?.orientation ?: VideoOrientation.PORTRAIT
            // When the endCta has no text, the unlock label defaults to "Continue".
            endCtaText = fullScreenVideo?.endCta?.text ?: "Continue"
        }

        // The orientation is locked rather than following the sensor.
        requestedOrientation =
            if (orientation == VideoOrientation.LANDSCAPE)
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The status bar is hidden with insetsController from API 30 and with FLAG_FULLSCREEN
        // below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // Only with an endCta: the button gets its label, the footer is shown or hidden, and the
        // button is disabled until the threshold. The click listener sits on controlsContainer,
        // and onCtaClicked checks pauseButton's enabled state.
        fullScreenVideo?.endCta?.let { cta ->
            binding?.pauseButton?.text = cta.text
            val footerText = fullScreenVideo?.footerText
            if (fullScreenVideo == null || footerText == null) {
                binding?.titleText?.hide()
            } else {
                binding?.titleText?.text = footerText
                binding?.titleText?.show()
            }
            binding?.pauseButton?.isEnabled = false
            binding?.controlsContainer?.setOnClickListener { view ->
                onCtaClicked(
                    cta,
                    view
                )
            }
        }
        // Gives the play button a rounded-rectangle background in a parsed color, with a second
        // color if parsing throws.
        binding?.playButton?.let { btn ->
            val buttonColor = try {
                Color.parseColor("#CCFFFFFF")
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }


            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(buttonColor, buttonColor)
            )
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = 16F
            btn.background = gradientDrawable
        }
        // Runs after the fields above are filled, since setupPlayer reads mUrl, position and
        // controllable.
        setupPlayer()
        // The thumbnail acts as the close control and the play button opens the language dialog.
        binding?.thumbnail?.setOnClickListener {
            onCloseClicked(it)
        }
        binding?.playButton?.setOnClickListener {
            onLanguageDialogRequested(it)
        }
        binding?.container?.setOnClickListener {
            onWatchAgainClicked(it)
        }
    }

    /**
     * Logs the view, stores watch status (URL, position, percentage, videoId) unless watch again
     * was used, then releases the player.
     */
    override fun onDestroy() {
        trackVideoViewed()
        if (!watchAgainClicked) homeViewModel.updateVideoWatchStatusCommon(mUrl, exoPlayer?.currentPosition,
            getPercentWatched(), currentVideo?.videoId)
        exoPlayer?.release()
        super.onDestroy()
    }

    /**
     * Saves the live playback position, falling back to the start offset when there is no player.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("full_screen_video", fullScreenVideo)
        outState.putString("url", mUrl)
        outState.putBoolean("controllable", controllable)
        outState.putLong("position", exoPlayer?.currentPosition ?: position)
        outState.putSerializable("orientation", orientation)
        outState.putString("endCtaText", endCtaText)
        super.onSaveInstanceState(outState)
    }

    /**
     * Resumes playback and starts another tracker; on first launch the player already exists from
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        exoPlayer?.let {
            it.playWhenReady = true
            getBinding()?.playerView?.player?.play()
            startProgressTracker()
        }
    }

    override fun onStop() {
        super.onStop()
        trackVideoViewed()
    }


    /**
     * Blocked with a toast while pauseButton is still disabled. Otherwise it logs the step,
     * requests the CHAT_INTRO state, runs the CTA's tap action and finishes, which also returns
     * the position.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onCtaClicked(cta: MemberCard.Cta, view: View) {
        if (binding?.pauseButton?.isEnabled == false) {
            toast("Please watch the full video to proceed")
            return
        }
        eventTracker.logEvent("bmart ob step completed", hashMapOf("step" to "TRAILER"))
        homeViewModel.updateBMartObState(
            BMartObStateUpdateRequest().apply { state = BMartObState.CHAT_INTRO }
        )
        TapActionHandler.handleAction(this, cta.tapAction, eventTracker)
        finish()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onCloseClicked(view: View) {
        // Prefers the exit popup when configured; otherwise it dismisses directly.
        fullScreenVideo?.exitPopup?.let { showExitPopup(it) } ?: dismissVideo()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onWatchAgainClicked(view: View) {
        watchAgainClicked = true
        binding?.container?.hide()
        exoPlayer?.playWhenReady = true
        exoPlayer?.seekTo(0L)
        eventTracker.logEvent(
            "multilingual video watch again",
            buildAnalyticsParams()
        )
    }

    @Suppress("UNUSED_PARAMETER")
    fun onLanguageDialogRequested(view: View) {
        binding?.playerView?.player?.pause()
        PopupDialogs.showTwoPrimaryCtaDialog(
            this,
            "Choose language",
            "Please pick a language you are comfortable with.\nYou can also change it later.",
            true,
            "English",
            SelectEnglishLanguage(this),
            "\u0939\u093f\u0928\u094d\u0926\u0940",
            SelectHindiLanguage(this),
            StopPlaybackAction(true, this),
            true
        )
    }

    /**
     * Logs the chosen language together with the current videoId.
     */
    fun trackLanguageSelected(language: VideoLanguage) {
        eventTracker.logEvent(
            "multilingual language selected",
            hashMapOf<String, String>().apply {
                put("language", language.toString())
                put("videoId", currentVideo?.videoId ?: "")
            }
        )

    }

    /**
     * If HINDI is already stored, playback just resumes; otherwise the preference is written and
     * the player is rebuilt on the Hindi variant. HINDI is logged either way, even with no
     * binding.
     */
    private class SelectHindiLanguage(
        val activity: MultiLingualFullVideoActivity
    ) : () -> Unit {
        override operator fun invoke() {
            activity.getBinding()?.let {
                if (activity.sharedPrefHelper.getString(
                        "selected_video_language",
                        ""
                    ).equals("HINDI")
                ) {
                    it.playerView.player?.play()
                } else {
                    activity.sharedPrefHelper.putString2("selected_video_language", "HINDI")
                    activity.currentVideo = activity.fullScreenVideo?.hindiVideo
                    activity.mUrl = activity.fullScreenVideo?.hindiVideo?.videoUrl ?: ""
                    activity.setupPlayer()
                }
            }
            activity.trackLanguageSelected(VideoLanguage.HINDI)
        }
    }

    /**
     * With resumeOnCancel, playback resumes and the stored preference is logged, read with ENGLISH
     * as the default. Without it, only ENGLISH is logged.
     */
    private class StopPlaybackAction(
        val resumeOnCancel: Boolean,
        val activity: MultiLingualFullVideoActivity
    ) : () -> Unit {
        override operator fun invoke() {
            if (resumeOnCancel) {
                activity.getBinding()?.playerView?.player?.play()
                activity.startProgressTracker()
                activity.trackLanguageSelected(
                    if (activity.sharedPrefHelper.getString(
                            "selected_video_language",
                            VideoLanguage.ENGLISH.toString()
                        ).equals("HINDI")
                    ) VideoLanguage.HINDI
                    else
                        VideoLanguage.ENGLISH
                )
            } else {
                activity.trackLanguageSelected(VideoLanguage.ENGLISH)
            }
        }
    }

    /**
     * Mirror of SelectHindiLanguage: it resumes if ENGLISH is already stored, otherwise it stores
     * ENGLISH and rebuilds on the English variant, and it always logs ENGLISH.
     */
    private class SelectEnglishLanguage(
        val activity: MultiLingualFullVideoActivity
    ) : () -> Unit {
        override operator fun invoke() {
            activity.getBinding()?.let {
                if (activity.sharedPrefHelper.getString(
                        "selected_video_language",
                        ""
                    ).equals("ENGLISH")
                ) {
                    it.playerView.player?.play()
                } else {
                    activity.sharedPrefHelper.putString2("selected_video_language", "ENGLISH")
                    activity.currentVideo = activity.fullScreenVideo?.englishVideo
                    activity.mUrl = activity.fullScreenVideo?.englishVideo?.videoUrl ?: ""
                    activity.setupPlayer()
                }
            }
            activity.trackLanguageSelected(VideoLanguage.ENGLISH)
        }
    }
}
