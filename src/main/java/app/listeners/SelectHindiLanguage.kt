package app.listeners

import com.syvedex.base.ui.MultiLingualFullVideoActivity
import com.syvedex.uikit.data.VideoLanguage

class SelectHindiLanguage(
    private val activity: MultiLingualFullVideoActivity
) : () -> Unit {
    override fun invoke() {
        val hindiVideo = activity.fullScreenVideo?.hindiVideo
        activity.prefHelper.putString("selected_video_language", VideoLanguage.HINDI.name)
        activity.url = hindiVideo?.videoUrl ?: ""
        activity.setupPlayer()
        activity.trackLanguageSelected(VideoLanguage.HINDI)
    }
}
