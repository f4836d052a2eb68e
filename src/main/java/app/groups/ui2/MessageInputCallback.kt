/*
 * Handles the chat input bar's buttons for the group chat fragment. The left and right buttons
 * request image or camera permissions through Dexter. The middle button either saves an edit or
 * sends a new message. Text changes and upload clicks are ignored. Edit mode is read from the
 * fragment's currentState and reset after every edit submission.
 */
package app.groups.ui2

import android.Manifest
import android.os.Build
import com.syvedex.uikit.views.ui.UserMessageTypeView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class MessageInputCallback(private val fragment: GroupChatFragment) : UserMessageTypeView.UserMessageTypeListener {
    override fun onTextChanged(message: String) = Unit

    override fun onLeftButtonClick() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // The result goes to PermissionsCheckListener, not the camera listener the right button
        // uses.
        Dexter.withActivity(fragment.requireActivity()).withPermissions(*permissions)
            .withListener(PermissionsCheckListener(fragment)).check()
    }

    override fun onUploadClick() = Unit

    override fun onMiddleButtonClick() {
        // State 1 means an existing message is being edited
        if (fragment.currentState == 1) {
            val messageParams = fragment.binding?.messageTypeView?.getEditText()?.text.toString()
            // Empty text or a missing editing message skips the edit, but the state is still reset
            // below, so edit mode always ends.
            if (messageParams.isNotEmpty() && fragment.editingMessage != null) {
                fragment.editMessage(fragment.editingMessage!!, messageParams)
            }
            fragment.setState(0, null, -1)
        } else {
            val userMessage = fragment.binding?.messageTypeView?.getEditText()?.text.toString()
            // Empty input sends nothing and leaves the field untouched.
            if (userMessage.isEmpty()) return
            fragment.sendUserMessage(userMessage)
            // The field is cleared only after the send call.
            fragment.binding?.messageTypeView?.getEditText()?.setText("")
        }
    }

    override fun onRightButtonClick() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and up READ_MEDIA_IMAGES replaces the legacy storage permissions.
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        Dexter.withActivity(fragment.requireActivity()).withPermissions(*permissions)
            .withListener(PermissionsListener(fragment)).check()
    }

    private class PermissionsListener(private val fragment: GroupChatFragment) : MultiplePermissionsListener {
        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            // The camera opens only when every requested permission is granted; any denial does
            // nothing.
            if (report.areAllPermissionsGranted()) fragment.dispatchTakePictureIntent()
        }

        override fun onPermissionRationaleShouldBeShown(requests: List<PermissionRequest>, token: PermissionToken?) {
            // Continues the request without showing a rationale; a null token does nothing.
            token?.continuePermissionRequest()
        }
    }
}
