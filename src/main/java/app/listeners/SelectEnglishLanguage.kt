/*
 * Switches the full-screen video to English. It saves the choice under "selected_video_language"
 * and sets mUrl to the English URL, or to an empty string if none exists. Only then does it
 * rebuild the player and track the selection.
 */
package app.listeners

import com.syvedex.base.ui.MultiLingualFullVideoActivity
import com.syvedex.uikit.data.VideoLanguage

class SelectEnglishLanguage(
    private val activity: MultiLingualFullVideoActivity
) : () -> Unit {
    override fun invoke() {
        val englishVideo = activity.fullScreenVideo?.englishVideo
        activity.sharedPrefHelper.putString2("selected_video_language", VideoLanguage.ENGLISH.name)
        activity.mUrl = englishVideo?.videoUrl ?: ""
        activity.setupPlayer()
        activity.trackLanguageSelected(VideoLanguage.ENGLISH)
    }
}
