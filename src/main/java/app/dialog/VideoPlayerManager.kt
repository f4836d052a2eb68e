/*
 * Builds ExoPlayer instances that stream one URL as progressive media. A singleton also holds a
 * map from strings to players and a current URL string, which callers can share.
 */
package app.dialog

import android.content.Context
import com.syvedex.R
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.source.ProgressiveMediaSource

object VideoPlayerManager {

    val list = hashMapOf<String, SimpleExoPlayer>()

    var currentVideoUrl = ""


    /**
     * The player is already prepared on return, so loading starts at once. Playback still waits on
     * playWhenReady, which the builder leaves false, and the caller must release the player.
     */
    fun createPlayer(context: Context, url: String): SimpleExoPlayer {
        val videoPlayer = SimpleExoPlayer.Builder(context).build()
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.getString(R.string.exo_controls_repeat_off_description))
        )
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            .createMediaSource(MediaItem.fromUri(url))
        videoPlayer.setMediaSource(videoSource)
        videoPlayer.prepare()
        return videoPlayer
    }
}
