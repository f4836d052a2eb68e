/*
 * Starts the certificate download once the storage permissions requested through Dexter come back
 * all granted. Given all grants, it names the file from the certificate title, the user's name and
 * an extension chosen from the URL, then enqueues it with DownloadManager into the public
 * Downloads folder. It stores the returned id in the fragment's downloadID, which the fragment's
 * broadcast receiver later matches to show the finished state.
 */
package app.profile.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.databinding2.BaseLayoutBinding
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class CertificatePermissionListener(val certificateFragment:CertificateFragment,val binding: BaseLayoutBinding, val certificateUrl:String, val certificateTitle:String) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // If any permission is denied, nothing is downloaded and the row stays enabled.
        if (report.areAllPermissionsGranted()) {
            val type = if(certificateUrl.contains(".pdf"))".pdf" else ".png"
            // For a PDF this yields "<title>-<name> Certificate.pdf"; any other URL gets ".png"
            // and is saved as image/png.
            var title: String = "$certificateTitle-${certificateFragment.userManager.name} Certificate$type"
            certificateFragment.apply {
                eventTracker.logEventWithFlags("CLICKED ON DOWNLOAD CERTIFICATE", certificateEventHashmap)
                // Disables the download row so repeated taps do not enqueue duplicate downloads.
                this@CertificatePermissionListener.binding.contentLayout.isEnabled = false
                val request: DownloadManager.Request =
                    DownloadManager.Request(
                        Uri.parse(certificateUrl)
                    ).setAllowedOverRoaming(false)
                        .setTitle(title)
                        .setMimeType(if(certificateUrl.contains(".pdf"))"application/pdf" else "image/png")
                        .setDescription("Downloading $title")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            "Coursebox/$title"
                        )

                val dm = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Must be set for the fragment's receiver to recognise this download's completion
                // broadcast.
                downloadID = dm.enqueue(request)
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken
    ) {
        // Proceeds straight to the system permission dialog without showing a rationale.
        token.continuePermissionRequest()
    }
}
