/*
 * Plays one video inside a dialog popup with a title, an optional thumbnail, a share button and a
 * full-screen handoff. newInstance packs the arguments into a Bundle, and onViewCreated reads them
 * back, sizes and styles the window, and either builds the player straight from the url or, for
 * workshop recordings, starts a fetch and waits for the shared view model's encoded-url LiveData
 * to hand a playable url to setupPlayer. The full-screen button opens an activity through the
 * launcher registered in onCreateView, and its result seeks the popup player to where full-screen
 * playback stopped. When the dialog is dismissed, videos that are not workshop recordings report
 * their position and percent watched through the view model's scope. The player is paused in
 * onPause and released in onDestroy, or earlier when setupPlayer replaces it.
 */
package app.listeners

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.syvedex.R
import com.syvedex.data.BaseModel
import com.syvedex.home.viewmodel.HomeViewModel
import com.syvedex.uikit.activity.FullScreenVideoActivity
import com.syvedex.uikit.data.TextCommon
import com.syvedex.uikit.utils.bindTextCommon
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine

import app.analytics.AnalyticsTracker
import app.analytics.hide
import app.analytics.invisible
import app.analytics.logWithTag
import app.analytics.show
import app.common.resource.Resource
import app.databinding.VideoCardBaseBinding
import app.dialog.dpValue
import app.dialog.loadUrl
import app.dto.EncodedUrlResponse
import app.dto.VideoWatchStatusRequest
import app.home.task.FetchEncodedUrl
import app.home.task.updateVideoWatchStatus
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Instrumented
class PopupVideoFragment : DialogFragment(), TraceFieldInterface {
    /**
     * Url argument used to build the player for ordinary videos, as the share text, and as the key
     * of the watch-status report.
     */
    private var url: String? = ""
    private var title: TextCommon? = null
    private var thumbUrl: String? = ""
    /**
     * Start offset in milliseconds that setupPlayer seeks to before preparing.
     */
    var position: Long? = 0L
    /**
     * Replaced on every setupPlayer call after the previous instance is released; the watch-status
     * report and getPlaybackPercent read it.
     */
    var exoPlayer: SimpleExoPlayer? = null
    var binding: VideoCardBaseBinding? = null
    var videoId: String? = ""
    /**
     * Chooses the encoded-url fetch path in onViewCreated and turns off the watch-status report in
     * onDismiss.
     */
    private var isWorkshopRecording: Boolean = false

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private val homeViewModel: HomeViewModel by sharedViewModel()

    val eventTracker by inject<AnalyticsTracker>()

    // Required by TraceFieldInterface; no trace is kept here
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TraceMachine.enterMethod(null, "PopupVideoFragment#onCreateView", null)
        binding = VideoCardBaseBinding.inflate(
            inflater,
            container,
            false
        )
        // The launcher is only launched by onFullScreenClick, so this callback handles what the
        // full-screen activity returns.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                context?.logWithTag("registerForActivityResult", "received")
                if (result.resultCode == Activity.RESULT_OK) {
                    context?.logWithTag("registerForActivityResult", "RESULT_OK")
                    val intent = result.data
                    // Uses the "position" extra when the activity returns one; with no intent or
                    // no extra it falls back to the popup player's current position. A returned
                    // 45000 seeks to 45000 ms, and if there is no player the value is 0.
                    val retunedPostion = intent?.getLongExtra(
                        "position",
                        if (intent != null) binding?.exoPlayerView?.player?.getCurrentPosition()
                            ?: 0L else binding?.exoPlayerView?.player?.getCurrentPosition() ?: 0L
                    ) ?: (binding?.exoPlayerView?.player?.getCurrentPosition() ?: 0L)
                    binding?.exoPlayerView?.player?.seekTo(retunedPostion)
                }
            }
        val view = binding?.root
        TraceMachine.exitMethod()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only runs for a non-null url. Workshop recordings skip the report entirely.
        if (url != null && !isWorkshopRecording) {
            // Reports how much of the video was watched
            val watchStatus = ObjectRef<Resource<BaseModel>>()
            // The position is null when no player was ever built, and the percent is then 0.
            val request = VideoWatchStatusRequest(
                url ?: "",
                exoPlayer?.getCurrentPosition(),
                getPlaybackPercent(),
                videoId
            )
            // Launched in the view model's scope rather than the fragment's, so the update is not
            // tied to this dialog's lifecycle while it is being dismissed.
            homeViewModel.viewModelScope.launch(
                block = { updateVideoWatchStatus(homeViewModel, watchStatus, request) }
            )
        }
        super.onDismiss(dialog)
    }

    /**
     * Whole percent of the video played, truncated by integer division: 30000 ms of 120000 ms
     * gives 3000000 / 120000 = 25. With no player or no known duration it is 0.
     */
    fun getPlaybackPercent(): Int {
        return (((exoPlayer?.getCurrentPosition()
            ?: 0L) * 100) / (exoPlayer?.duration?.takeIf { it > 0 } ?: return 0)).toInt()
    }

    /**
     * Playback only stops here; the player itself is kept so that resuming can continue from the
     * same point.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.setPlayWhenReady(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Workshop recordings get their playable url through this shared LiveData. Each emission
        // with data builds a player, and a null url is ignored by setupPlayer. A value already held
        // when this popup opens belongs to an earlier popup and is skipped.
        val staleEncodedUrl = homeViewModel.encodedUrlLiveDataObserved.value
        homeViewModel.encodedUrlLiveDataObserved.observe(this@PopupVideoFragment, Observer {
            // The comparison is by reference, so a newly emitted object is played even when its
            // contents equal the stale one.
            if (it !== staleEncodedUrl) setupPlayer(it.data?.data?.encodedUrl)
        })
        url = arguments?.getString("url")

        // Bundle.getLong returns 0 for a missing key, so a popup created without a position starts
        // at the beginning.
        position = arguments?.getLong("position")
        isWorkshopRecording = arguments?.getBoolean("isWorkshopRecording") ?: false
        // The title is replaced only when the argument holds one; otherwise it stays null and the
        // fallback below is bound instead.
        if (arguments?.getParcelable<TextCommon>("title") != null)
            title = arguments?.getParcelable("title")
        thumbUrl = arguments?.getString("thumbUrl")
        videoId = arguments?.getString("videoId")

        binding?.titleTv?.bindTextCommon(
            title ?: TextCommon(
                textColor = ""
            )
        )

        binding?.titleTv?.gravity = Gravity.CENTER_HORIZONTAL

        // A thumbnail, when present, stays visible until the player listener in setupPlayer hides
        // it on STATE_READY.
        if (thumbUrl.isNullOrEmpty()) {
            binding?.thumbnailView?.hide()
        } else {
            binding?.thumbnailView?.loadUrl(thumbUrl ?: "")
            binding?.thumbnailView?.show()
        }
        if (!isWorkshopRecording)
            setupPlayer(url)
        else {
            // Workshop recordings need an encoded url before they can be played
            val encodedUrlResult = ObjectRef<Resource<EncodedUrlResponse>>()
            // Nothing is played at this point; playback starts only when the observer above
            // receives a url and calls setupPlayer.
            homeViewModel.viewModelScope.launch(
                block = { FetchEncodedUrl(homeViewModel, encodedUrlResult, url ?: "").fetch() }
            )
        }
        // The shared text is always the url argument, including for workshop recordings, not the
        // encoded url.
        binding?.shareBtn?.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_SEND
            )
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.type = "text/plain"
            startActivity(intent)
        }

        // The transparent window background lets the rounded background set on rootLayout below
        // show at its corners.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val display = dialog?.window?.windowManager?.defaultDisplay
        val displaySize = Point()
        display?.getSize(displaySize)
        val width = displaySize.x

        // The width is 90 percent of the display width, truncated: a 1080 px display gives 972 px.
        // The height wraps the content.
        dialog?.window?.setLayout((width * .90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        binding?.rootLayout?.let {
            val cornerRadius = 4f.dpValue
            val color = ContextCompat.getColor(view.context, R.color.black_russian)
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(
                    color,
                    color
                )
            )
            gradient.shape = GradientDrawable.RECTANGLE
            gradient.cornerRadius = cornerRadius
            it.background = gradient
        }
    }

    /**
     * May run more than once for workshop recordings, because each LiveData emission with data
     * calls it. A null url leaves any current player untouched.
     */
    fun setupPlayer(url: String?) {
        if (url == null) return
        // The old player is released before it is replaced, so repeated calls do not keep earlier
        // players alive.
        exoPlayer?.release()
        exoPlayer =
            SimpleExoPlayer.Builder(requireContext()).build()
        val userAgent = Util.getUserAgent(
            requireContext(),
            getString(R.string.exo_controls_repeat_off_description)
        )
        val videoSource =
            ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(requireContext(), userAgent),
                DefaultExtractorsFactory()
            ).createMediaSource(
                MediaItem.fromUri(
                    url
                )
            )

        exoPlayer?.setMediaSource(videoSource)
        // Starts at the position the popup was opened at.
        exoPlayer?.seekTo(position ?: 0L)
        exoPlayer?.prepare()
        exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
        // With playWhenReady set, playback starts on its own as soon as the source has buffered.
        exoPlayer?.playWhenReady = true

        binding?.coverImage?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_play_trans
            )
        )

        // The thumbnail covers the video again once playback ends and is hidden as soon as the
        // player is ready.
        exoPlayer?.addListener(object : Player.Listener {

            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> {
                        binding?.thumbnailView?.show()
                    }

                    Player.STATE_READY -> {
                        binding?.thumbnailView?.hide()
                    }
                }
            }
        })

        binding?.exoPlayerView?.player = exoPlayer
        binding?.exoPlayerView?.useController = true

        // The cover image acts as a play/pause toggle and reads the state from the player that is
        // attached to the view.
        binding?.coverImage?.setOnClickListener {
            if (binding?.exoPlayerView?.player?.isPlaying == true) {
                binding?.exoPlayerView?.player?.pause()
            } else {
                binding?.exoPlayerView?.player?.play()
            }

        }

        // The url is captured here, so full screen opens the url this player was built from, which
        // is the encoded one for workshop recordings.
        binding?.playIcon?.setOnClickListener { onFullScreenClick(url, it) }

        // The play/pause button follows the player controller's visibility
        binding?.exoPlayerView?.setControllerVisibilityListener {
            if (it == View.VISIBLE) {
                binding?.coverImage?.show()
            } else {
                binding?.coverImage?.invisible()
            }
        }
        // The controller hides after 4000 ms without interaction, and the visibility listener
        // above hides the cover image along with it.
        binding?.exoPlayerView?.setControllerShowTimeoutMs(4000)

    }

    /**
     * Hands the current position to the full-screen activity, or 0 when there is no player, then
     * pauses the popup so the two do not play at once. The position returned by the activity is
     * applied in the callback registered in onCreateView.
     */
    fun onFullScreenClick(url: String, view: View?) {
            val presentPosition = exoPlayer?.currentPosition
            val intent = FullScreenVideoActivity.createIntent(
                requireContext(),
                url,
                controllable = true,
                position = presentPosition ?: 0L
            )

            resultLauncher?.launch(intent)
            binding?.exoPlayerView?.player?.pause()
    }

    companion object {
        /**
         * Every argument key that onViewCreated reads is written here, so instances should be
         * created through this method for those fields to be filled.
         */
        fun newInstance(
            url: String?,
            position: Long = 0L,
            title: TextCommon? = null,
            subTitle: String = "",
            thumbUrl: String = "",
            videoId: String = "",
            isWorkshopRecording: Boolean = false,
            source: String = "Home Screen"
        ): PopupVideoFragment {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putLong("position", position)
            bundle.putParcelable("title", title)
            bundle.putString("subTitle", subTitle)
            bundle.putString("thumbUrl", thumbUrl)
            bundle.putString("videoId", videoId)
            bundle.putBoolean("isWorkshopRecording", isWorkshopRecording)
            bundle.putString("source", source)
            val fragment = PopupVideoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
