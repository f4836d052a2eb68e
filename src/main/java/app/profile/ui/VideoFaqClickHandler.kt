/*
 * Opens a video FAQ when a list item is clicked, adding a VideoFragment for that video to the
 * activity's fragment_container under the tag "Video View Fragment".
 */
package app.profile.ui

import app.listeners.VideoFragment
import com.syvedex.R
import com.syvedex.profile.data.VideoFAQResponse

class VideoFaqClickHandler(private val fragment: SupportFragment):(VideoFAQResponse.Video) -> Unit {
    /**
     * A missing subtitle or thumbnail becomes an empty string, and videoId is passed as its
     * toString() text.
     */
    override fun invoke(video: VideoFAQResponse.Video) {
        // A missing position starts at 0. A missing title falls back to "Video FAQs".
        fragment.baseActivity.addFragment(
            R.id.fragment_container,
            VideoFragment.newInstance(
                  video.videoUrl,
                video.videoPosition?:0,
                 "FAQs",
                 video.title ?: "Video FAQs",
                video.subTitle.orEmpty(),
                 video.videoThumb.orEmpty(),
                 video.videoId.toString(),
                 "Video FAQs",
               video.title ?: "Video FAQs",
                video
                ), "Video View Fragment"
        )
    }

}
