/*
 * Switches the full-screen video to Hindi. It saves the choice, sets mUrl to the Hindi URL or an
 * empty string, and then rebuilds the player and tracks the selection.
 */
package app.listeners

import com.syvedex.base.ui.MultiLingualFullVideoActivity
import com.syvedex.uikit.data.VideoLanguage

class SelectHindiLanguage(
    private val activity: MultiLingualFullVideoActivity
) : () -> Unit {
    override fun invoke() {
        val hindiVideo = activity.fullScreenVideo?.hindiVideo
        activity.sharedPrefHelper.putString2("selected_video_language", VideoLanguage.HINDI.name)
        activity.mUrl = hindiVideo?.videoUrl ?: ""
        activity.setupPlayer()
        activity.trackLanguageSelected(VideoLanguage.HINDI)
    }
}
