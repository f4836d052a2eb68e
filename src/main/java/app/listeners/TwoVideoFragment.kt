/*
 * Plays two language versions of one video, English first and Hindi behind a radio button, around
 * texts, images and a CTA filled from a TwoVideoScreen. The content comes from the "data"
 * argument, or from HomeViewModel when only "infoType" is given, and bind wires the views and
 * starts playback. A single ExoPlayer is built lazily and reused for both videos, and play saves
 * the position of the video it leaves, so switching back resumes there. Full screen goes through
 * an activity result launcher, and watch positions are reported on each switch and when the view
 * goes away.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.common.resource.Resource
import app.dialog.loadUrl
import app.dto.TwoVideoScreenResponse
import app.home.tap.TapActionHandler
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.syvedex.R
import com.syvedex.home.viewmodel.HomeViewModel
import com.syvedex.uikit.activity.FullScreenVideoActivity
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.utils.bindTextCommon
import app.databinding.PlayerScreenBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The two-video screen: one video in English and one in Hindi, picked with two radio buttons,
 * between a title, a subtitle, a footer and a CTA. Its content is the "data" argument, or is
 * loaded for the "infoType" argument. Playback can move to full screen and back; the position
 * reached is reported when the screen goes away.
 */
class TwoVideoFragment : BaseFragment() {

    private var binding: PlayerScreenBinding? = null
    private val homeViewModel: HomeViewModel by sharedViewModel()
    private var exoPlayer: ExoPlayer? = null
    private var screen: HomeBaseResponse.TapAction.TwoVideoScreen? = null
    private var video: HomeBaseResponse.TapAction.Video? = null
    /**
     * Registered in onCreate; its result goes to onPlayerActivityResult, which resumes the inline
     * player at the position reached in full screen.
     */
    private var fullScreenLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API needs the registration while the fragment is being created,
        // before it starts, not at click time.
        fullScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPlayerActivityResult(this, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_two_video, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.toolbar.setBackClickListener { activity?.onBackPressed() }
        // A ready screen in the arguments wins over infoType; with neither, the screen stays
        // empty.
        val data: HomeBaseResponse.TapAction.TwoVideoScreen? = arguments?.getParcelable("data")
        val infoType = arguments?.getString("infoType")
        if (data != null) {
            bind(data)
        } else if (infoType != null) {
            homeViewModel.fetchTwoFetchLiveData.observe(viewLifecycleOwner) { onVideoStateChanged(this, it) }
            homeViewModel.fetchTwoVideoScreenData(infoType)
        }
    }

    private fun bind(data: HomeBaseResponse.TapAction.TwoVideoScreen) {
        val b = binding ?: return
        screen = data
        b.toolbar.setTitle(data.toolbarTitle ?: "")
        data.title?.let { b.footerText.bindTextCommon(it) }        // title_tv
        data.subTitle?.let { b.bodyText.bindTextCommon(it) }       // subtitle_tv
        data.footerText?.let { b.titleText.bindTextCommon(it) }    // faq_text
        data.images?.leftImage?.let { b.coverImage.loadUrl(it) }  // left_image
        data.images?.rightImage?.let { b.backButton.loadUrl(it) } // right_image
        val cta = data.cta
        if (cta == null) {
            ViewUtils.hide(b.controlsLayout)                       // profile_share_cta
        } else {
            b.headingText.text = cta.text ?: ""                    // share_cta
            cta.icon?.let { b.poster.loadUrl(it) }                 // cta_image
            b.controlsLayout.setOnClickListener { onCtaClick(this, it) }
        }
        // The listener is set before optionOne is checked. It plays the Hindi video when optionTwo
        // becomes checked and the English one when it is unchecked, so going back to English also
        // passes through it.
        b.optionTwo.setOnCheckedChangeListener { button, checked -> onHindiSelected(this, data, button, checked) }
        b.optionOne.isChecked = true
        play(data.englishVideo)
        b.thumbnail.setOnClickListener { onPlayPauseClicked(this, it) }        // imgPlay
        b.closeIcon.setOnClickListener { onFullScreenClick(this, video?.videoUrl ?: "", it) } // expand
    }

    /** Plays [next] from where it was left, in place of the video playing. */
    private fun play(next: HomeBaseResponse.TapAction.Video) {
        val b = binding ?: return
        // Saves and reports the outgoing video's position before video changes. Example: English
        // left at 30000 ms gets videoPosition 30000, and picking English again seeks back to
        // 30000.
        reportPosition()
        video = next
        next.videoThumb?.let { b.logo.loadUrl(it) }                // vpVideoImageView
        // Without a url, only the thumbnail and the current video change; the player is not
        // touched.
        val url = next.videoUrl ?: return
        // The player is built once per view and attached to the player view; later calls only swap
        // its media item.
        val player = exoPlayer ?: ExoPlayer.Builder(requireContext()).build().also {
            exoPlayer = it
            b.player.player = it
        }
        player.setMediaItem(MediaItem.fromUri(url))
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.prepare()
        player.seekTo(next.videoPosition ?: 0L)
        player.playWhenReady = true
        ViewUtils.hide(b.progressView)
    }

    /** Tells the server how far the current video got. */
    private fun reportPosition() {
        val current = video ?: return
        val player = exoPlayer ?: return
        current.videoPosition = player.currentPosition
        // The duration is not positive while it is still unknown, so percent falls back to 0.
        // Example: 45000 ms of 180000 gives 100 * 45000 / 180000 = 25, computed in Long before the
        // Int conversion.
        val percent = if (player.duration > 0) (100 * player.currentPosition / player.duration).toInt() else 0
        homeViewModel.updateVideoWatchStatusCommon(current.videoUrl.orEmpty(), player.currentPosition, percent, current.videoId)
    }

    override fun onPause() {
        super.onPause()
        // Playback stops, but the player and its position are kept.
        exoPlayer?.playWhenReady = false
    }

    override fun onDestroyView() {
        // The position is reported before release, while the player can still give it; the player
        // is then dropped so the next view builds a new one.
        reportPosition()
        exoPlayer?.release()
        exoPlayer = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(arguments: Bundle?): TwoVideoFragment = TwoVideoFragment().apply { this.arguments = arguments }

        /** The screen loaded for an infoType: shown on success, the host closes on failure. */
        @JvmStatic
        fun onVideoStateChanged(fragment: TwoVideoFragment, resource: Resource<TwoVideoScreenResponse>) {
            val b = fragment.binding ?: return
            when (resource.status) {
                Resource.Status.LOADING -> ViewUtils.show(b.progressView)
                // A success without screen data closes the host activity, as an error does.
                Resource.Status.SUCCESS -> resource.data?.data?.let { fragment.bind(it) }
                    ?: fragment.activity?.finish()
                Resource.Status.ERROR -> {
                    ViewUtils.hide(b.progressView)
                    fragment.context?.let { ViewUtils.showToast(it, fragment.getString(R.string.something_went_wrong)) }
                    fragment.activity?.finish()
                }
            }
        }

        @JvmStatic
        fun onHindiSelected(
            fragment: TwoVideoFragment,
            screen: HomeBaseResponse.TapAction.TwoVideoScreen,
            button: CompoundButton,
            checked: Boolean
        ) {
            fragment.play(if (checked) screen.hindiVideo else screen.englishVideo)
        }

        @JvmStatic
        fun onPlayPauseClicked(fragment: TwoVideoFragment, view: View) {
            val player = fragment.exoPlayer ?: return
            // Toggles on isPlaying, so a tap while buffering asks for playback rather than
            // pausing.
            player.playWhenReady = !player.isPlaying
        }

        @JvmStatic
        fun onFullScreenClick(fragment: TwoVideoFragment, url: String, view: View) {
            // bind passes an empty url when the current video has none, and then nothing opens.
            if (url.isEmpty()) return
            // The full-screen activity starts at the inline position, and the inline player is
            // paused meanwhile.
            val position = fragment.exoPlayer?.currentPosition ?: 0L
            fragment.exoPlayer?.pause()
            fragment.fullScreenLauncher?.launch(
                FullScreenVideoActivity.createIntent(fragment.requireContext(), url, true, position, false)
            )
        }

        /** Back from full screen: playback goes on from where it got there. */
        @JvmStatic
        fun onPlayerActivityResult(fragment: TwoVideoFragment, result: ActivityResult) {
            // A cancelled full screen leaves the inline player paused where it was.
            if (result.resultCode != Activity.RESULT_OK) return
            val player = fragment.exoPlayer ?: return
            // The "position" extra is where full screen stopped; without it the current position
            // is kept.
            player.seekTo(result.data?.getLongExtra("position", player.currentPosition) ?: player.currentPosition)
            player.playWhenReady = true
        }

        @JvmStatic
        fun onCtaClick(fragment: TwoVideoFragment, view: View) {
            val activity = fragment.activity ?: return
            // Runs the tap action of the CTA from the screen last bound.
            TapActionHandler.handleAction(activity, fragment.screen?.cta?.tapAction, fragment.eventTracker)
        }
    }
}
