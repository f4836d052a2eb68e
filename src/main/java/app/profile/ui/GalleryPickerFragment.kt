/*
 * Asks for gallery read permission and, once it is granted, lets the user pick an image that is
 * handed back to the hosting activity as its result. Every check first needs a network connection,
 * then requests the permissions through Dexter, and the listener rewrites the button texts
 * according to the outcome. The isAccessDeniedPermanently flag, set by that listener, decides
 * whether the button asks again or opens the app's system settings. Returning from settings
 * rechecks without opening the picker.
 */
package app.profile.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.hide
import app.analytics.showToast
import app.databinding2.ActionButtonsBinding
import app.dialog.getDrawableCompat
import app.listeners.BaseMediaFragment
import app.network.isNetworkAvailable
import com.syvedex.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class GalleryPickerFragment : BaseMediaFragment() {

    var binding: ActionButtonsBinding? = null
        private set

    /**
     * False until a check reports a permanent denial, and reset once all permissions are granted;
     * it picks the button's action.
     */
    private var isAccessDeniedPermanently = false

    private fun onPermissionButtonClick(view: View) {
        if (isAccessDeniedPermanently) {
            // Permanently denied permissions can no longer be requested from inside the app, so
            // the user is sent to this package's details screen under request code 101.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", context?.packageName, null)
            intent.data = uri
            startActivityForResult(intent, 101)
        } else {
            // Denied but not permanently: ask again, and open the picker if this time access is
            // granted.
            checkGalleryPermission(true)
        }
    }

    fun setAccessDeniedPermanently(accessDeniedPermanently: Boolean) {
        isAccessDeniedPermanently = accessDeniedPermanently
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // Back from the app's settings screen
            101 -> checkGalleryPermission(false)
            // Image picked from the gallery chooser
            2 -> {
                // A cancelled pick leaves the fragment open. On success the picker's intent gets
                // the source extra and becomes the activity's result before it closes; with a null
                // intent the result carries no data.
                if (resultCode == Activity.RESULT_OK) {
                    intent?.putExtra("source", "gallery")
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActionButtonsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener(::onPermissionButtonClick)
        binding?.actionButton?.setCompoundDrawablesWithIntrinsicBounds(context?.getDrawableCompat(R.drawable.ic_shield_black), null, null, null)
        // Checking at once means that, when access is already granted, the chooser opens as soon
        // as the view appears, without a tap.
        checkGalleryPermission(true)
    }

    private fun checkGalleryPermission(pickFromGallery: Boolean) {
        // Offline, only a toast is shown: nothing is requested and the button keeps its current
        // text and action.
        if (requireContext().isNetworkAvailable().not()) {
            requireContext().showToast(
                    getString(R.string.please_check_your_internet_connection)
            )
        } else {
            // From API 33 only READ_MEDIA_IMAGES is asked. On API 30, for example, both storage
            // permissions are asked, and both must be granted to count as all granted.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            else
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            Dexter.withActivity(requireActivity())
                .withPermissions(*permissions)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            setAccessDeniedPermanently(false)
                            binding?.secondaryText?.text = getString(R.string.upload_photo_from_gallery)
                            binding?.primaryText?.hide()
                            binding?.actionButton?.text = getString(R.string.pick_from_gallery)
                            binding?.actionButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                            // The recheck after returning from settings passes false, so the texts
                            // update but the user must tap once more to pick.
                            if (pickFromGallery) {
                                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                                startActivityForResult(Intent.createChooser(intent, null), 2)
                            }
                        } else if (report.isAnyPermissionPermanentlyDenied) {
                            setAccessDeniedPermanently(true)
                            binding?.secondaryText?.text = getString(R.string.allow_access_to_gallery)
                            binding?.primaryText?.text = getString(R.string.upload_photos_from_phone)
                            binding?.actionButton?.text = getString(R.string.go_to_settings_and_allow)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                            permissions: MutableList<PermissionRequest>?, token: PermissionToken
                    ) {
                        // No rationale is shown; the request goes on at once.
                        token.continuePermissionRequest()
                    }
                }).check()
        }
    }
}
