/*
 * Handles the Dexter result for media permissions on behalf of PersonalInfoFragment. Once every
 * requested permission is granted, it opens an image-picking chooser whose result returns to the
 * fragment under REQUEST_GALLERY_IMAGE.
 */
package app.profile.ui

import android.content.Intent
import android.provider.MediaStore
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class MediaPermissionListener(
  private val fragment: PersonalInfoFragment
) : MultiplePermissionsListener {
  override fun onPermissionsChecked(report: MultiplePermissionsReport) {
    if (report.areAllPermissionsGranted()) {
      val intent = Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      )
      fragment.startActivityForResult(
        Intent.createChooser(intent, null),
        fragment.REQUEST_GALLERY_IMAGE
      )
    }
  }

  override fun onPermissionRationaleShouldBeShown(
    permissions: List<PermissionRequest?>,
    token: PermissionToken
  ) {
    // Continues the request without showing a rationale. If any permission is denied, nothing is
    // opened.
    token.continuePermissionRequest()
  }
}
