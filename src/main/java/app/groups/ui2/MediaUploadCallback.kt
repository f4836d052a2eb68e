/*
 * Handles media chosen in the picker: one toast for the whole batch, then each file path is turned
 * into a content URI through FileProvider and sent as a chat message.
 */
package app.groups.ui2

import android.widget.Toast
import androidx.core.content.FileProvider
import app.analytics.LogUtils
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import java.io.File

internal class MediaUploadCallback(
    private val fragment: GroupChatFragment
) : Function1<List<UwMediaPickerMediaModel>?, Unit> {

    override operator fun invoke(mediaModels: List<UwMediaPickerMediaModel>?): Unit {
        // A null list ends here silently; an empty list still shows the toast but sends nothing.
        mediaModels ?: return
        Toast.makeText(fragment.requireContext(), "Uploading in progress", Toast.LENGTH_LONG).show()
        for (model in mediaModels) {
            val ctx = fragment.context
            if (ctx != null) {
                val tag = "Photo Upload"
                val message = ""
                LogUtils.logWithTag(ctx, tag, message)
            }
            val uri = FileProvider.getUriForFile(
                fragment.requireContext(),
                "com.syvedex.provider",
                File(model.mediaPath)
            )
            fragment.sendMediaMessage(uri)
        }
    }
}
