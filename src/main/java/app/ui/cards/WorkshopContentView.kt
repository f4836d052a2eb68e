/*
 * Binds a WorkshopContentItem into a card with a title, icons, an optional call-to-action label
 * and an optional inline recording. For a recording, setData takes an ExoPlayer from
 * VideoPlayerManager.list by URL or creates one, attaches a WorkshopPlayerListener, and registers
 * a global layout listener on the overlay. On each layout, updatePlaybackOnLayout plays an
 * autoplay recording only while the overlay overlaps the screen and its URL equals
 * VideoPlayerManager.currentVideoUrl; otherwise it pauses the recording. Taps on the thumbnail or
 * overlay go through openFullScreen, which launches FullScreenVideoActivity at the current
 * position and pauses inline playback.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.databinding.VideoPlayerBinding4
import app.dialog.VideoPlayerManager
import app.dialog.loadSizedDefaults
import app.dialog.loadUrl
import app.dialog.screenHeight
import app.dialog.screenWidth
import com.syvedex.R
import com.syvedex.uikit.activity.FullScreenVideoActivity
import com.syvedex.uikit.data.ImageVideo
import com.syvedex.uikit.data.WorkshopContentItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

class WorkshopContentView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: VideoPlayerBinding4 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_workshop_content,
        this,
        true,
    ) as VideoPlayerBinding4

    /**
     * This player can be shared with other cards bound to the same URL, so volume, position and
     * play state set here affect them too.
     */
    var exoPlayer: SimpleExoPlayer? = null

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var playerListener: WorkshopPlayerListener? = null


    /**
     * True only for a player in STATE_READY that is set to play; buffering or paused players
     * report false.
     */
    val isPlaying: Boolean
        get() {
            val exoPlayer = exoPlayer
            return exoPlayer != null && exoPlayer.playbackState == Player.STATE_READY && exoPlayer.playWhenReady
        }

    fun showVideo(video: ImageVideo) {
        ViewUtils.hide(binding.muteIcon)
        ViewUtils.hide(binding.badgeIcon)
        binding.playerView.useController = video.controllable
        exoPlayer?.playWhenReady = true
        binding.playerView.player = exoPlayer
    }

    fun pauseVideo(video: ImageVideo) {
        // autoPlay recordings hide the mute icon and non-autoplay ones without controls show it.
        // Controllable non-autoplay ones leave it as it was.
        if (video.autoPlay) {
            ViewUtils.hide(binding.muteIcon)
        } else if (!video.controllable) {
            ViewUtils.show(binding.muteIcon)
        }
        exoPlayer?.playWhenReady = false
    }


    fun setData(
        item: WorkshopContentItem,
    ) {
        binding.durationText.text = item.title
        binding.subtitleText.text = item.subTitle
        val iconUrl = item.iconUrl
        if (iconUrl != null) {
            binding.playIcon.loadSizedDefaults(
                iconUrl,
                placeholderResId = R.drawable.ic_circular_placeholder,
            )
        }
        val stateIconUrl = item.stateIconUrl
        // A null or empty URL hides the state icon, whereas a null icon URL above only skips
        // loading and leaves playIcon as it was.
        if (stateIconUrl.isNullOrEmpty()) {
            ViewUtils.hide(binding.closeIcon)
        } else {
            ViewUtils.show(binding.closeIcon)
            binding.closeIcon.loadSizedDefaults(
                stateIconUrl,
                placeholderResId = R.drawable.ic_circular_placeholder,
            )
        }

        val cta = item.cta
        // In effect, titleText is visible only when cta exists and its text is non-empty.
        if (cta != null) {
            ViewUtils.show(binding.titleText)
            if (cta.text.isNullOrEmpty()) {
                ViewUtils.hide(binding.titleText)
            } else {
                binding.titleText.text = cta.text
            }
        } else {
            ViewUtils.hide(binding.titleText)
        }

        val video = item.recording
        if (video != null) {
            ViewUtils.show(binding.overlay)
            if (video.fullScreen) {
                ViewUtils.show(binding.thumbnail)
            } else {
                ViewUtils.hide(binding.thumbnail)
            }
            binding.badgeIcon.loadUrl(video.thumbImage ?: "")
            if (video.scaleType == "fitScreen") {
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            } else {
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
            // Removes the listener from the previous bind so a reused card does not keep running
            // layout checks for the old recording.
            globalLayoutListener?.let { binding.overlay.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                updatePlaybackOnLayout(video, this)
            }
            globalLayoutListener = layoutListener
            binding.overlay.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            val url = video.url
            // Players are reused per URL, so cards with the same recording share one player and
            // its position.
            playerListener?.let { exoPlayer?.removeListener(it) }
            // The old player listener was removed first; otherwise it would keep pausing this card
            // for events of a player the card no longer shows. A non-empty URL already in the map
            // reuses its player, and anything else gets a new one from createPlayer, with a null
            // URL passed as an empty string.
            exoPlayer = if (url != null && url.length > 0 && VideoPlayerManager.list.containsKey(url)) {
                VideoPlayerManager.list[url]
            } else {
                VideoPlayerManager.createPlayer(binding.root.context, url ?: "")
            }
            // Only non-empty URLs are cached, so an empty or null URL gets a new player on every bind.
            if (!url.isNullOrEmpty() && !VideoPlayerManager.list.containsKey(url)) {
                VideoPlayerManager.list[url] = exoPlayer!!
            }
            // Volume is set on the player itself, so on a shared player the mute setting of the
            // card bound last wins.
            if (video.mute) {
                exoPlayer?.volume = 0f
            } else {
                exoPlayer?.volume = 1f
            }

            // Each bind registers a fresh listener tied to this item. The previous one was removed
            // above, so only one stays attached per view.
            val listener = WorkshopPlayerListener(item, this)
            playerListener = listener
            exoPlayer?.addListener(listener)
            binding.thumbnail.setOnClickListener {
                openFullScreen(this, video, it)
            }

            binding.overlay.setOnClickListener {
                openFullScreen(this, video, it)
            }

            // performClick runs the overlay listener set just above. An autoplay recording that is
            // not already playing therefore goes to openFullScreen, which starts the full-screen
            // activity and pauses the inline player.
            if (video.autoPlay && !isPlaying) {
                binding.overlay.performClick()
            }
        } else {
            ViewUtils.hide(binding.overlay)
        }
    }

    class WorkshopPlayerListener(
        val item: WorkshopContentItem,
        val contentView: WorkshopContentView,
    ) : Player.Listener {
        /**
         * Playing needs nothing. A non-autoplay recording that ends while set to play is paused
         * and rewound to 0, so the next play starts over. Any paused state calls pauseVideo, which
         * updates the mute icon. The recording is non-null because setData creates this listener
         * only after reading a non-null recording.
         */
        override fun onPlayerStateChanged(
            playWhenReady: Boolean,
            playbackState: Int,
        ) {
            if (playWhenReady && playbackState == Player.STATE_READY) {
                // media actually playing
            } else if (playWhenReady) {
                // might be idle (plays after prepare()),
                // buffering (plays when data available)
                // or ended (plays when seek away from end)
                if (playbackState == Player.STATE_ENDED &&
                    !item.recording!!.autoPlay
                ) {
                    contentView.pauseVideo(item.recording!!)
                    contentView.exoPlayer?.seekTo(0)
                }
            } else {
                // player paused in any state
                contentView.pauseVideo(item.recording!!)
            }
        }

        override fun onEvents(player: Player, events: Player.Events) {}
    }

    companion object {
        const val NO_INDEX = 0

        // Updates the playback state on global layout
        fun updatePlaybackOnLayout(
            video: ImageVideo,
            contentView: WorkshopContentView,
        ) {
            // autoPlay recordings loop with REPEAT_MODE_ALL and are played or paused by
            // visibility. Other recordings only get REPEAT_MODE_OFF, and their play state is left
            // alone.
            if (video.autoPlay) {
                contentView.exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
                var partiallyWithin = false
                contentView.binding.overlay.let {
                    if (it.isShown) {
                        val scrollBounds = Rect()
                        it.getGlobalVisibleRect(scrollBounds)
                        // intersect returns true on any overlap with the screen rectangle. An
                        // overlay spanning y 1900 to 2400 on a 1080 x 2000 screen overlaps rows
                        // 1900 to 2000, so it counts as visible. An overlay that is not shown
                        // stays false.
                        partiallyWithin =
                            scrollBounds.intersect(
                                Rect(
                                    0,
                                    0,
                                    screenWidth(contentView.binding.root.context),
                                    screenHeight(contentView.binding.root.context),
                                ),
                            )
                    }
                }
                // Visibility alone is not enough: the URL must also equal
                // VideoPlayerManager.currentVideoUrl, so cards showing other URLs are paused.
                if (partiallyWithin && VideoPlayerManager.currentVideoUrl == video.url) {
                    contentView.showVideo(video)
                } else {
                    contentView.pauseVideo(video)
                }
            } else {
                contentView.exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
            }
        }


        fun openFullScreen(
            contentView: WorkshopContentView,
            recording: ImageVideo, view: View,
        ) {
            // The position is read before pauseVideo runs. A card with no attached player starts
            // the full-screen video at 0, and a null URL is sent as an empty string.
            val position = contentView.binding.playerView.player?.currentPosition
            contentView.binding.root.context.run {
                startActivity(
                    FullScreenVideoActivity.createIntent(
                        this,
                        recording.url ?: "",
                        recording.controllable,
                        position ?: 0L,
                    ),
                )
            }
            contentView.pauseVideo(recording)
        }

    }
}
