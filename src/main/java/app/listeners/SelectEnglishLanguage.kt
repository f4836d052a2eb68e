package app.listeners

import com.syvedex.base.ui.MultiLingualFullVideoActivity
import com.syvedex.uikit.data.VideoLanguage

class SelectEnglishLanguage(
    private val activity: MultiLingualFullVideoActivity
) : () -> Unit {
    override fun invoke() {
        val englishVideo = activity.fullScreenVideo?.englishVideo
        activity.prefHelper.putString("selected_video_language", VideoLanguage.ENGLISH.name)
        activity.url = englishVideo?.videoUrl ?: ""
        activity.setupPlayer()
        activity.trackLanguageSelected(VideoLanguage.ENGLISH)
    }
}
