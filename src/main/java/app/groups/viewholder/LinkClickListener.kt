package app.groups.viewholder

import android.view.View
import app.showcase.event.FeedConfig

/**
 * Taps on the feed header: hands the help video to play to the screen, the free users' video when
 * the member has no membership.
 */
class LinkClickListener(
    private val isFreeUser: Boolean,
    private val onVideoClick: (String?) -> Unit,
    private val linkData: FeedConfig.Section.Link?
) : View.OnClickListener {
    override fun onClick(view: View) {
        onVideoClick(if (isFreeUser) linkData?.freeUserVideoUrl else linkData?.videoUrl)
    }
}
