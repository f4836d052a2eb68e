/*
 * Handles the result of a multi-permission request for the showcase fragment. Once every
 * permission is granted, it opens a media picker limited to five items and passes the picked
 * result back to the fragment.
 */
package app.groups.ui2

import com.anilokcun.uwmediapicker.UwMediaPicker
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class FragmentPermissionListener(private val viewRef: ShowcaseFragment) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continuing at once shows the system prompt again, with no rationale shown to the user
        // first.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            val builder = UwMediaPicker.with(viewRef)
            builder.setMaxSelectableMediaCount(5)
            builder.setCancelCallback{}
            builder.launch{
                // A null result from the picker is dropped, so onMediaPicked only ever receives a
                // non-null selection.
                if(it != null)
                    viewRef.onMediaPicked(it)
            }
        }
    }

}
