/*
 * Opens the system image picker from the given profile fragment once a multi-permission request
 * reports every permission granted; otherwise nothing happens.
 */
package app.onboard.fragments

import android.content.Intent
import android.provider.MediaStore
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class GalleryPermissionListener(  val  gpf:OnBoardProfileFragment) : MultiplePermissionsListener {

    /**
     * Continues the request at once, with no rationale shown first.
     */
    override  fun onPermissionRationaleShouldBeShown(  list: MutableList<PermissionRequest>?,  token: PermissionToken) = token.continuePermissionRequest()

    override  fun onPermissionsChecked(  report: MultiplePermissionsReport)  {

            if(!report.areAllPermissionsGranted()) return

            // Started through the fragment with request code 1, so the result returns to that
            // fragment.
            gpf.startActivityForResult(Intent("android.intent.action.PICK",MediaStore.Images.Media.EXTERNAL_CONTENT_URI),1)
    }
}
