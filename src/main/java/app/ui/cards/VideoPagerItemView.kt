/*
 * Shows one pager page as either an image or a video, chosen by the type field of ImageVideo. For
 * a video, bind reuses or creates an ExoPlayer keyed by URL in VideoPlayerManager.list, so views
 * bound to the same URL share one player. bind also registers a global layout listener that calls
 * updatePlayback, which plays or pauses by visibility and by VideoPlayerManager.currentVideoUrl.
 * It also adds a PlayerEventListener that pauses and rewinds on state changes. playVideo and
 * pauseVideo act only on the player that bind assigned.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.databinding.VideoPageBindingBase
import app.dialog.DimensionUtils
import app.dialog.VideoPlayerManager
import app.dialog.loadSizedDefaults
import app.dialog.loadUrlFull
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.activity.FullScreenVideoActivity
import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.uikit.data.ImageVideo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

class VideoPagerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null until bind handles a video. It may be the same instance another view holds, through the
     * URL cache.
     */
    var exoPlayer: SimpleExoPlayer? = null

    /**
     * Kept so the next bind can remove it. Without removal, old listeners would keep calling
     * updatePlayback with an earlier video.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Kept so the next bind can detach it from the current player before exoPlayer is replaced.
     */
    private var eventListener: PlayerEventListener? = null

    val binding: VideoPageBindingBase

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_layout_view_pager, this, true)
    }

    /**
     * True only when the player is ready and set to play. A buffering or idle player counts as not
     * playing.
     */
    fun isPlayingVideo(): Boolean {
        return (exoPlayer != null
                && exoPlayer!!.playbackState == Player.STATE_READY
                && exoPlayer!!.playWhenReady)
    }
    fun bind(
        video: ImageVideo?,
        param: TapAction?,
        itemCallback: HomeActionListener?,
        isLeftRight: Boolean,
        isFit: Boolean,
        position: String?
    ) {
        // For left-right pages the view fills its parent's height. Otherwise it wraps its content.
        layoutParams = if (isLeftRight)
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        else
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)


        // A null type skips this whole block, so only the container click below is set. A type
        // other than image or video gets only padding and height.
        video?.type?.let {
            val paddingsX = DimensionUtils.dpToPx(video.paddingHorizontal)
            val paddingsY = DimensionUtils.dpToPx(video.paddingVertical)
            binding.container.setPadding(paddingsX, paddingsY, paddingsX, paddingsY)
            // The container height is fixed from video.height in dp only when the page is not
            // left-right.
            if (!isLeftRight) binding.container.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                DimensionUtils.dpToPx(video.height)
            )
            // if type is image then

            if (it == "image") {
                ViewUtils.makeGone(binding.rlVideoView)
                ViewUtils.makeVisible(binding.vpImageView)
                binding.vpImageView.cornerRadius = DimensionUtils.dpToPx(video.cornerRadius).toFloat()
                if (isFit) {
                    binding.vpImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    binding.vpImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // A null URL is passed as an empty string. Pages with position homeBanner get the
                // landscape placeholder, and all others get the default one.
                binding.vpImageView.loadUrlFull(
                    video.url ?: "",
                    true,
                    false,
                    if (position == "homeBanner") {
                        R.drawable.landscape_homescreen
                    } else {
                        R.drawable.beauty_placeholder
                    }

                )
                

            }
                // if type is video then
            else if (it == "video") {

                if (video.fullScreen) {
                    ViewUtils.makeVisible(binding.expand)
                } else {
                    ViewUtils.makeGone(binding.expand)
                }
                ViewUtils.makeVisible(binding.rlVideoView)
                ViewUtils.makeGone(binding.vpImageView)
                val thumb = video.thumbImage
                binding.vpVideoImageView.loadSizedDefaults(
                    thumb ?: "", R.drawable.beauty_placeholder
                )
                // Only the exact value fitScreen letterboxes the video. Any other value, null
                // included, zooms to fill.
                if (video.scaleType == "fitScreen") {
                    binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                } else {
                    binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                }
                // Removing the earlier listener first means that binding twice leaves one
                // listener, not two.
                layoutListener?.let { binding.rlVideoView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                val newLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    updatePlayback(video, this@VideoPagerItemView)
                }
                layoutListener = newLayoutListener
                binding.rlVideoView.viewTreeObserver.addOnGlobalLayoutListener(newLayoutListener)
                // This must run before exoPlayer is reassigned, because afterward the field points
                // at the new player and the old listener could not be reached.
                eventListener?.let { exoPlayer?.removeListener(it) }
                eventListener = null
                val videoUrl = video.url
                // A null or empty URL never hits the cache, so each such bind creates a new
                // player.
                exoPlayer =
                    if (videoUrl != null && videoUrl.isNotEmpty() && VideoPlayerManager.list.containsKey(
                            videoUrl
                        )
                    ) {
                        VideoPlayerManager.list[videoUrl]
                    } else {
                        // Use VideoPlayerManager helper to create an ExoPlayer instance when
                        // not present in the cache.
                        VideoPlayerManager.createPlayer(binding.root.context, videoUrl ?: "")
                    }


                // A newly created player is stored under its non-empty URL, so later binds with
                // that URL share it.
                if (videoUrl != null) {
                    if (videoUrl.isNotEmpty()
                        && !VideoPlayerManager.list.containsKey(videoUrl)
                    ) {
                        VideoPlayerManager.list[videoUrl] = exoPlayer!!
                    }
                }
                if (video.mute)
                    exoPlayer?.volume = 0f
                else exoPlayer?.volume = 1f
                // The new listener is saved so the next bind can remove it.
                val playerListener = PlayerEventListener(video, this)
                exoPlayer?.addListener(playerListener)
                eventListener = playerListener
                binding.expand.setOnClickListener {
                    openFullScreen(
                        this@VideoPagerItemView, video, it
                    )
                }
                binding.rlVideoView.setOnClickListener {
                    playVideo(video)
                }
                // performClick runs the click handler above, which calls playVideo. It is skipped
                // when the player is already playing.
                if (video.autoPlay && !isPlayingVideo()) binding.rlVideoView.performClick()
            }
        }
        // Taps on the container reach itemCallback only when a tap action was given.
        binding.container.setOnClickListener { param?.let { itemCallback?.onTapAction(it) } }
    }

    /**
     * Hides the play icon and thumbnail. It shows player controls only for controllable videos,
     * then attaches the shared player to this view.
     */
    fun playVideo(video: ImageVideo) {
        ViewUtils.makeGone(binding.imgPlay)
        ViewUtils.makeGone(binding.vpVideoImageView)
        binding.playerView.useController = video.controllable
        exoPlayer?.playWhenReady = true
        binding.playerView.player = exoPlayer
    }
    /**
     * The play icon shows only for a video that neither autoplays nor has controls. An autoplay
     * video always hides it.
     */
    fun pauseVideo(video: ImageVideo) {
        if (!video.autoPlay) {
            if (!video.controllable){
                ViewUtils.makeVisible(binding.imgPlay)
            }
        } else {
            ViewUtils.makeGone(binding.imgPlay)
        }
        exoPlayer?.playWhenReady = false
    }

    companion object {
        const val initialPosition = 0
        /**
         * Runs on every global layout of the video area. For a non-autoplay video it only turns
         * looping off and leaves playback as it is.
         */
        fun updatePlayback(video: ImageVideo, itemView: VideoPagerItemView) {
            // Handle autoplay and manual control
            if (video.autoPlay) {
                itemView.exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
                if (itemView.binding.rlVideoView.isShown) {
                    val scrollBounds = Rect()
                    // Fills scrollBounds with the video area's visible part, in screen
                    // coordinates.
                    itemView.binding.rlVideoView.getGlobalVisibleRect(scrollBounds)
                    val currentPlayingUrl = VideoPlayerManager.currentVideoUrl
                    // Only the URL held as VideoPlayerManager.currentVideoUrl may play. Every
                    // other autoplay view pauses, even when it is on screen.
                    if (currentPlayingUrl != video.url) {
                        itemView.pauseVideo(video)

                        return
                    }

                    val height = DimensionUtils.screenHeight(itemView.binding.root.context)
                    val width = DimensionUtils.screenWidth(itemView.binding.root.context)
                    // Any overlap with the full screen rectangle starts playback, even a single
                    // row of pixels.
                    if (scrollBounds.intersect(Rect(0, 0, width, height))) {
                        itemView.playVideo(video)
                    } else {
                        itemView.pauseVideo(video)
                    }
                } else {
                    itemView.pauseVideo(video)
                }
            } else {
                itemView.exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF

            }
        }

        /**
         * Passes the current playback position to the full screen activity, which gets 0 when no
         * player is attached. It then pauses the inline video.
         */
        @JvmStatic
        fun openFullScreen(itemView: VideoPagerItemView, video: ImageVideo, it: View) {

            // Get playback position from current player
            val currentPosition = itemView.binding.playerView.player?.currentPosition ?: 0L

            val intent =
                FullScreenVideoActivity.createIntent(
                    itemView.binding.root.context,
                    video.url ?: "",
                    video.controllable,
                    currentPosition
                )

            itemView.binding.root.context.startActivity(intent)

            // Pause the current player
            itemView.pauseVideo(video)

        }
    }

    // Pauses when playback stops and rewinds a finished video that does not autoplay.
    class PlayerEventListener(val video: ImageVideo, val view: VideoPagerItemView) : Player.Listener {
        /**
         * Ready and playing changes nothing. Playing and ended rewinds a non-autoplay video to 0
         * and pauses it, so the next tap starts over. Other states while playing, such as
         * buffering, change nothing. Any state that is not playing calls pauseVideo so the play
         * icon is updated.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
            if (playWhenReady && state == Player.STATE_READY) {
            } else if (playWhenReady) {
                if (state == Player.STATE_ENDED && !video.autoPlay) {
                    view.pauseVideo(video)
                    view.exoPlayer?.seekTo(0)
                }
            } else {
                view.pauseVideo(video)
            }
        }
    }
}
