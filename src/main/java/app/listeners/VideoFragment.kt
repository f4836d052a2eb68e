/*
 * Fragment that plays one video URL in ExoPlayer under a toolbar with title, subtitle and
 * thumbnail, all read from the arguments bundle that newInstance builds. onCreate registers the
 * activity-result launcher, onViewCreated builds the player and wires the play/pause and
 * full-screen buttons, and openFullScreen starts FullScreenVideoActivity, whose returned position
 * handleActivityResult seeks to. onPause stops playback without releasing the player; onDestroy
 * releases it and reports the watched percentage to the analytics tracker and to HomeViewModel.
 * Both view models come from the host activity's scope, so other fragments of that activity share
 * the same instances.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.home.viewmodel.HomeViewModel
import com.syvedex.profile.data.VideoFAQResponse
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.activity.FullScreenVideoActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import app.databinding.PlayerToolbarBindingBase
import app.dialog.loadCropped
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.analytics.LogUtils
import app.analytics.hide
import app.analytics.show

class VideoFragment : BaseFragment() {
    private var binding: PlayerToolbarBindingBase? = null
    private var exoPlayer: ExoPlayer? = null
    private var url: String? = ""
    private var position: Long? = 0L
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private val profileViewModel by sharedViewModel<ProfileViewModel>()
    private val homeViewModel by sharedViewModel<HomeViewModel>()
    private var thumbUrl: String? = ""
    private var videoId: String? = ""
    private var source: String? = ""
    private var type: String? = ""
    private var title: String? = null
    /**
     * Set directly on the instance by newInstance rather than through arguments; onDestroy writes
     * the last playback position into it.
     */
    private var videoFAQ: VideoFAQResponse.Video? = null


    companion object {
        /**
         * Every value except video goes into the arguments bundle, so those survive fragment
         * recreation; a null toolbarText makes the toolbar show "Video".
         */
        fun newInstance(
            url: String?,
            position: Long = 0L,
            toolbarText: String? = null,
            title: String = "",
            subTitle: String = "",
            thumbUrl: String = "",
            videoID: String = "",
            source: String = "",
            type: String = "",
            video: VideoFAQResponse.Video? = null,
        ): VideoFragment {
            val bundle = bundleOf(
                "url" to url,
                "position" to position,
                "title" to title,
                "toolbarText" to toolbarText,
                "subTitle" to subTitle,
                "thumbUrl" to thumbUrl,
                "videoId" to videoID,
                "source" to source,
                "type" to type,
            )

            return VideoFragment().apply {
                arguments = bundle
                videoFAQ = video
            }
        }
    }

    /**
     * Called with the video URL as position; it and the embedded player's current time go to
     * FullScreenVideoActivity.createIntent, and the embedded player is paused after the launch.
     */
    fun openFullScreen(position: String?, view: View) {
        val intent = FullScreenVideoActivity.createIntent(
            requireContext(),
            position ?: "",
            true,
            exoPlayer?.currentPosition ?: 0L,
            false,
        )
        resultLauncher?.launch(intent)
        binding?.playerView?.player?.pause()
    }

    fun getBinding(): PlayerToolbarBindingBase? {
        return binding
    }

    /**
     * Truncated integer percentage: 30000 ms into a 120000 ms video gives 3000000 / 120000 = 25.
     * With no player the result is 0 / 1 = 0.
     */
    fun getPlaybackPercentage(): Int {
        val duration = exoPlayer?.duration ?: 1L
        val currentPosition = exoPlayer?.currentPosition ?: 0L
        return ((currentPosition * 100) / duration).toInt()
    }

    fun getPosition(): Long? {
        return position
    }

    fun getSource(): String? {
        return source
    }

    fun getType(): String? {
        return type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is only allowed before the fragment has moved past creation, which is why
        // it happens here; openFullScreen depends on the launcher being set.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate<PlayerToolbarBindingBase>(
            inflater,
            R.layout.fragment_video,
            container,
            false,
        )
        return binding?.root
    }

    private fun handleActivityResult(result: ActivityResult) {
        context?.let { LogUtils.logWithTag(it, "registerForActivityResult", "received") }
        if (result.resultCode == Activity.RESULT_OK) {
            context?.let { LogUtils.logWithTag(it, "registerForActivityResult", "RESULT_OK") }

            // The "position" extra wins; if it is missing, the embedded player's current position
            // is used, and with no player at all the seek goes to 0.
            val fullscreenPosition = result.data?.getLongExtra(
                "position",
                binding?.playerView?.player?.currentPosition ?: 0L,
            ) ?: binding?.playerView?.player?.currentPosition ?: 0L

            binding?.playerView?.player?.seekTo(fullscreenPosition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are reread on every view creation and replace the field defaults.
        url = arguments?.getString("url")
        // getLong gives 0 when the key is absent, so position is null only when there are no
        // arguments.
        position = arguments?.getLong("position")
        title = arguments?.getString("title")
        val subTitle = arguments?.getString("subTitle")
        thumbUrl = arguments?.getString("thumbUrl")
        videoId = arguments?.getString("videoId")
        source = arguments?.getString("source")
        type = arguments?.getString("type")
        val toolbarText = arguments?.getString("toolbarText")

        binding?.subtitleView?.text = subTitle
        binding?.titleView?.text = title

        binding?.toolbar?.setTitle(toolbarText ?: "Video")
        thumbUrl?.let {
            binding?.avatarImage?.loadCropped(it)
        }

        url?.let { videoUrl ->
            exoPlayer?.release()
            exoPlayer = ExoPlayer.Builder(requireContext()).build()

            val userAgent = Util.getUserAgent(
                requireContext(),
                getString(R.string.exo_controls_repeat_off_description),
            )
            val mediaSource = ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(requireContext(), userAgent),
                DefaultExtractorsFactory(),
            ).createMediaSource(MediaItem.fromUri(videoUrl))

            // REPEAT_MODE_ONE loops the video, and playWhenReady starts playback as soon as
            // prepare has buffered enough.
            exoPlayer?.apply {
                setMediaSource(mediaSource)
                prepare()
                repeatMode = Player.REPEAT_MODE_ONE
                playWhenReady = true
            }
            binding?.rightImage?.apply {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_trans))
            }
            var duration: Long? = null
            exoPlayer?.apply {
                addListener(object : Player.Listener {
                    override fun onVideoSizeChanged(videoSize: VideoSize) {
                        super.onVideoSizeChanged(videoSize)
                        val height = videoSize.height
                        val width = videoSize.width

                        // A portrait video, such as 720x1280, gives 0.5625 and is zoomed to fill
                        // the view, cropping the edges. 1920x1080 gives about 1.78 and is fitted
                        // whole. A zero height gives Infinity or NaN, and both choose FIT.
                        val aspectRatio = width.toFloat() / height.toFloat()

                        // The view keeps the size its layout gives it; the resize mode decides
                        // how the video is scaled inside it.
                        binding?.playerView?.resizeMode = if (aspectRatio < 1) {
                            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                        } else {
                            AspectRatioFrameLayout.RESIZE_MODE_FIT
                        }

                        if (duration == null) duration = videoSize.unappliedRotationDegrees.toLong()
                    }
                })
            }

            // Attaching the player lets the view's built-in controller drive it; rightImage and
            // leftImage are wired only when a URL was given.
            binding?.playerView?.player = exoPlayer
            binding?.playerView?.useController = true
            binding?.rightImage?.setOnClickListener { onPlayPauseClick(it) }
            binding?.leftImage?.setOnClickListener { openFullScreen(videoUrl, it) }
            // rightImage follows the controller's visibility, so the play/pause button hides with
            // the controls after 4000 ms without interaction.
            binding?.playerView?.setControllerVisibilityListener { visibility ->
                onControllerVisibilityChanged(
                    visibility,
                )
            }
            binding?.playerView?.setControllerShowTimeoutMs(4000)
        }
    }

    private fun onControllerVisibilityChanged(visibility: Int) {
        if (visibility == View.VISIBLE) {
            binding?.rightImage?.show()
        } else {
            binding?.rightImage?.hide()
        }
    }

    fun onPlayPauseClick(view: View) {
        val player = binding?.playerView?.player
        // With no player attached, neither branch does anything.
        if (player?.isPlaying == true) {
            player.pause()
        } else {
            player?.play()
        }
    }

    override fun onDestroy() {
        exoPlayer?.release()
        // type and source are turned into text with toString, so a null value is sent as the text
        // "null".
        getEventTracker().logEventWithFlags(
            "VIDEO VIEWED",
            hashMapOf(
                "type" to type.toString(),
                "Percentage" to getPlaybackPercentage().toString(),
                "source" to source.toString(),
            ),
        )

        // The URL, current position, percentage and video id are handed to the shared
        // HomeViewModel.
        homeViewModel.updateVideoWatchStatusCommon(
            url.orEmpty(),
            exoPlayer?.currentPosition,
            getPlaybackPercentage(),
            videoId,
        )
        super.onDestroy()
        videoFAQ?.videoPosition = exoPlayer?.currentPosition ?: 0L
    }

    override fun onPause() {
        super.onPause()
        // Playback stops when the fragment leaves the foreground, but the player is kept; nothing
        // in this class sets playWhenReady back to true on return.
        exoPlayer?.playWhenReady = false
    }
}
