package app.groups.ui2

import app.imagepicker.ImagePickerBuilder
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.lang.ref.WeakReference

class FragmentPermissionListener(private val viewRef: ShowcaseFragment) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continues to the system dialog without showing a rationale.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // On a full grant, a picker is configured for up to five images with multiple selection.
        // The fragment is held weakly, and null results are ignored.
        if (report.areAllPermissionsGranted()) {
            val builder = ImagePickerBuilder(null)
            ImagePickerBuilder.setFragmentRef(builder, WeakReference(viewRef))
            builder.setMaxCount(5)
            builder.setMultipleSelection(true)
            builder.setOnDismiss{}
            builder.setOnResult{
                if(it != null)
                    viewRef.onMediaPicked(it)
            }
        }
    }

}
