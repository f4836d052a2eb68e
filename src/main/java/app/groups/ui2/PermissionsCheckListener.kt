/*
 * Reacts to a Dexter multi-permission request: when all are granted it opens UwMediaPicker with
 * the fragment's limit and compression quality, sending picked files to MediaUploadCallback and
 * cancellation to a no-op.
 */
package app.groups.ui2

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.sendbird.android.SendBird
import com.anilokcun.uwmediapicker.UwMediaPicker

internal class PermissionsCheckListener(val fragment: GroupChatFragment) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        if (token != null) {
            // Continuing asks the system again without showing a rationale; a null token leaves
            // the request unanswered.
            token.continuePermissionRequest()
        }
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (!report.areAllPermissionsGranted()) return

        val picker = UwMediaPicker.with(fragment)
        picker.setMaxSelectableMediaCount(fragment.uploadImageLimit)
        picker.enableImageCompression(true)
        picker.setCompressionQuality(fragment.compressionQuality)
        picker.setCancelCallback(PermissionNoOpAction())
        picker.launch(MediaUploadCallback(fragment))
        // Turned off once the picker is launched; nothing in this listener turns it back on.
        SendBird.setAutoBackgroundDetection(false)
    }
}
