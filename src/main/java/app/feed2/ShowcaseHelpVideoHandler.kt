package app.feed2

import android.content.Intent
import com.syvedex.groups.ui.MediaPlayerActivity

/**
 * Plays the feed header's help video; a header without a video url does nothing.
 */
class ShowcaseHelpVideoHandler(val fragment: FeaturedFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        if (url.isEmpty()) return
        val intent = Intent(fragment.requireContext(), MediaPlayerActivity::class.java)
        intent.putExtra("url", url)
        fragment.startActivity(intent)
    }
}
