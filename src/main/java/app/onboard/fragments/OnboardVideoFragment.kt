/*
 * Plays an onboarding video for one questionnaire tab and lets the user leave onboarding from it.
 * onViewCreated reads the tab from the arguments, fills the texts and thumbnail, builds and
 * prepares an ExoPlayer for the tab's media URL and wires the buttons, while onPause and onResume
 * pause and restart that player and its progress poller. A full-screen activity is started through
 * a result launcher and returns a position that the inline player seeks to. Both exit buttons
 * write position, watch-later flag and percentage into the tab's mediaState, stop and release the
 * player, call moveTo on the shared AuthViewModel and log a completion event.
 */
package app.onboard.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.LogUtils
import app.analytics.PlayerPositionPoller
import app.analytics.PrefsStore
import app.analytics.hide
import app.analytics.show
import app.databinding2.VideoCardBinding
import app.dialog.loadCropped
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.activity.FullScreenVideoActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OnboardVideoFragment : BaseMediaFragment() {

    /**
     * Backing field for the view binding; binding exposes it read-only, and every use goes through
     * safe calls.
     */
    private var _binding: VideoCardBinding? = null
    val binding get() = _binding

    /**
     * Public and nullable; this class only starts it in onResume and stops it in onPause, and a
     * null poller is skipped in both.
     */
    var exoplayerProgressTracker : PlayerPositionPoller? = null

    /**
     * The player this fragment owns; it is replaced on each onViewCreated and read by the
     * lifecycle callbacks and the percentage calculation.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Scoped to the hosting activity, so moveTo drives navigation across the onboarding screens
     * that share it.
     */
    private val authViewModel by sharedViewModel<AuthViewModel>()

    private val sharedPrefHelper: PrefsStore by inject()

    /**
     * Read from the "tab_data" argument; its mediaState is changed in place by the two exit
     * buttons.
     */
    var tabItem : QuestionnaireResponse.TabsItem? = null
        private set

    var fullyWatched = false

    private var resultLauncher : ActivityResultLauncher<Intent>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboard_video, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // A player from an earlier view is released when the view is recreated. The current one is
        // released when the fragment is destroyed, unless a button click released it first.
        exoPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops but the player is kept, so onResume continues from the same position.
        exoPlayer?.playWhenReady = false
        exoplayerProgressTracker?.stopUpdates()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.playWhenReady = true
        exoplayerProgressTracker?.run()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tabItem = arguments?.getParcelable("tab_data")
            // A missing "show_back" argument or missing arguments both give false.
            val title = arguments?.getBoolean("show_back", false) ?: false
            // With a question, its text and subText fill the two labels; otherwise the tab title
            // goes into durationText and titleText is hidden.
            tabItem?.also {
                if (it.question != null) {
                    durationText.text = tabItem?.question?.text
                    titleText.text = tabItem?.question?.subText
                } else {
                    durationText.text = it.title
                    titleText.hide()
                }
            }

            actionButton.text = tabItem?.ctaText

            // descriptionText acts as a back control and is shown only when show_back is true.
            descriptionText.visibility = if (title) View.VISIBLE else View.GONE
            descriptionText.setOnClickListener {
                activity?.onBackPressed()
            }

            tabItem?.mediaUrl?.also{media ->
                media.thumbUrl?.also {
                    avatarImage.loadCropped(it, true)
                }
            }

            // Releasing any player left from an earlier view first keeps one live player per
            // fragment.
            exoPlayer?.release()
            val exoplayer = ExoPlayer.Builder(requireContext()).build()
            val userAgent = Util.getUserAgent(requireContext(), getString(R.string.exo_controls_repeat_off_description))

            val dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent)

            // The tab must carry a media URL: a missing one makes the !! throw before any player
            // is attached to the view.
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(tabItem?.mediaUrl?.url!!))

            exoplayer.setMediaSource(mediaSource)

            exoplayer.prepare()

            exoPlayer = exoplayer

            // With repeat off the video plays once and stops at its end.
            exoPlayer!!.repeatMode = Player.REPEAT_MODE_OFF

            // closeImage starts visible with the play icon and afterwards follows the controller's
            // visibility.
            binding?.closeImage?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_trans))

            binding?.closeImage?.show()

            // PlayerEventListener attaches the progress tracker each time playback becomes ready.
            exoPlayer?.addListener(PlayerEventListener(this@OnboardVideoFragment))

            playerView.apply {
                player = exoPlayer
                useController = true
            }

            binding?.closeImage?.setOnClickListener {
                onFullScreenClick(it)
            }

            binding?.thumbnailImage?.setOnClickListener {
                onPlayPauseClick(it)
            }

            binding?.playerView?.setControllerVisibilityListener { visibility ->
                onControllerVisibilityChanged(visibility)
            }

            // actionButton saves watchLater as false, while skipButton below saves it as true.
            actionButton.setOnClickListener {
               onSkipClick(it)
            }
            skipButton.setOnClickListener {
                onContinueClick(it)
            }
            // The controller hides 4 seconds after the last touch, which also hides closeImage
            // through the visibility listener.
            playerView.setControllerShowTimeoutMs(4000)
        }
        // The full-screen activity returns the position it reached, so the inline player can
        // continue from that point.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            context?.let { LogUtils.logWithTag(it, "registerForActivityResult", "received") }
            if (result.resultCode == Activity.RESULT_OK) {
                context?.let { LogUtils.logWithTag(it, "registerForActivityResult", "RESULT_OK") }
                val data: Intent? = result.data
                // When the result has no "position" extra, the current inline position is kept and
                // the seek leaves playback where it is.
                var position = binding?.playerView?.player?.currentPosition ?: 0L
                data?.also {
                    position = it.getLongExtra("position", position)
                }
                binding?.playerView?.player?.seekTo(position)
            }
        }
    }

    private fun onSkipClick(it: View) {
        tabItem?.mediaState?.apply {
            // The position is stored as Int milliseconds, and the percentage is read before the
            // player is released below.
            position = binding?.playerView?.player?.currentPosition?.toInt()
            watchLater = false
            percentage = getWatchPercentage()
        }
        exoPlayer?.stop()
        exoPlayer?.release()
        // The button label is passed to the view model and reused as the event's source.
        authViewModel.moveTo(true, binding?.actionButton?.text.toString(), false)
        trackOnboardingCompleted(binding?.actionButton?.text?.toString() ?: "")
    }

    private fun onControllerVisibilityChanged(visibility: Int) {
        if (visibility == View.VISIBLE) {
            binding?.closeImage?.show()
        } else {
            binding?.closeImage?.hide()
        }
    }

    private fun onContinueClick(it: View) {
        tabItem?.mediaState?.apply {
            position = binding?.playerView?.player?.currentPosition?.toInt()
            watchLater = true
            percentage = getWatchPercentage()
        }
        // Same steps as onSkipClick, but the view model is called before the player stops.
        authViewModel.moveTo(true, binding?.skipButton?.text.toString(), false)
        exoPlayer?.stop()
        exoPlayer?.release()
        trackOnboardingCompleted(binding?.skipButton?.text?.toString() ?: "")
    }

    fun onFullScreenClick(it: View) {

        val position = binding?.playerView?.player?.currentPosition
        // A missing URL is passed as an empty string and a missing player as position 0.
        val intent = FullScreenVideoActivity.createIntent(requireContext(), tabItem?.mediaUrl?.url ?: "", true, position ?: 0L, false)
        resultLauncher?.launch(intent)
        // Pausing the inline player keeps both players from playing at once.
        binding?.playerView?.player?.pause()

    }

    /**
     * Logs the exit with the pressed button's label and the watch percentage at the moment of the
     * call.
     */
    fun trackOnboardingCompleted(source: String) {
        eventTracker.logEvent(
            eventName = "ONBOARDING COMPLETED",
            eventParams = hashMapOf(
                "source" to source,
                "percentage" to getWatchPercentage().toString()
            )
        )
    }

    fun onPlayPauseClick(it: View) {
        if (binding?.playerView?.player?.isPlaying == true) {
            binding?.playerView?.player?.pause()
        } else {
            binding?.playerView?.player?.play()
        }
    }

    /**
     * Integer percentage of the duration reached: 30000 ms into a 120000 ms video gives 30000 *
     * 100 / 120000 = 25. With no player both fallbacks apply, giving 0 * 100 / 1 = 0.
     */
    fun getWatchPercentage(): Int {
        return ((exoPlayer?.currentPosition ?: 0) * 100 / (exoPlayer?.duration ?: 1)).toInt()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
