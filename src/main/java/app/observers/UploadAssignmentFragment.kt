/*
 * Builds a list of assignment photos: it asks for media permission, opens a gallery chooser, crops
 * each pick with UCrop into the cache directory and shows the results in a list and a large
 * preview. A pick returns through onActivityResult, goes to UCrop, and comes back as a crop
 * result. The crop result is appended to imageList, and updateImageList then refreshes the counter
 * title, adapter, continue button and preview. Entries also arrive from the shared BaseViewModel's
 * saveImageLiveData. imageList is the shared state; it keeps an empty placeholder entry at index 0
 * while the count is below limitCount, where -1 means no limit.
 */
package app.observers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.analytics.ViewUtils
import app.common.resource.Status
import app.databinding2.ProgressCardBinding
import app.dialog.loadUri
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import app.ui.adapter.ImagePreviewAdapter
import com.syvedex.R
import com.syvedex.assignment.data.Images
import com.syvedex.base.viewmodel.BaseViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

class UploadAssignmentFragment : BaseMediaFragment() {

    interface ImagePreviewHandler {
        fun onImagePreviewClicked()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Two request codes form a chain: a gallery pick starts UCrop, and only a successful UCrop
        // result changes imageList.
        if (requestCode == REQUEST_GALLERY_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                val selectedImage = data?.data
                if (selectedImage != null) {
                    val cacheDir = requireContext().cacheDir
                    val contentResolver = requireContext().contentResolver
                    val fileName = try {
                        // If the query returns null, the !! throws. A missing DISPLAY_NAME column
                        // gives index -1 and getString throws. Both cases end in the catch, so
                        // fileName becomes "" and the timestamp fallback below is used, for
                        // example "<millis>.jpg".
                        val returnCursor = contentResolver.query(selectedImage, null, null, null, null)!!
                        returnCursor.use {
                            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            returnCursor.moveToFirst()
                            val name: String = returnCursor.getString(nameIndex)
                            name
                        }
                    } catch (e: Exception) {
                        ""
                    }
                    // Only the last path segment is used so the name cannot leave the cache directory
                    val destinationUri = Uri.fromFile(File(cacheDir, File(fileName).name.ifEmpty { "${System.currentTimeMillis()}.jpg" }))
                    val options = UCrop.Options().apply {
                        setCompressionQuality(IMAGE_COMPRESSION)
                        setToolbarColor(getColor(requireActivity(), R.color.colorPrimary))
                        setStatusBarColor(getColor(requireActivity(), R.color.colorPrimary))
                        setActiveWidgetColor(getColor(requireActivity(), R.color.error_red))
                        setToolbarWidgetColor(getColor(requireActivity(), R.color.text_color_white))
                        // The only aspect ratio offered is 3:4, and index 0 makes it the one
                        // selected when the cropper opens.
                        setAspectRatioOptions(0, AspectRatio("3x4", 3F, 4F))
                    }
                    // The crop result returns to this same method under UCrop.REQUEST_CROP.
                    startActivityForResult(UCrop.of(selectedImage, destinationUri)
                        .withOptions(options)
                        .getIntent(requireContext()), UCrop.REQUEST_CROP)
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    // Marking the list changed is part of what enables the continue button in
                    // updateSubmitButton.
                    dataChanged = true
                    imageList.add(Images(localImageUri = resultUri))
                    updateImageList()
                }
            }
        }
    }

    fun updateImageList() {
        // An empty Images entry is the "add image" placeholder shown while the limit is not reached
        if (countSelectedImages() == limitCount) {
            if (limitCount != -1) {
                imageList.remove(Images())
            }
        } else if (limitCount != -1) {
            if (!imageList.contains(Images())) {
                imageList.add(0, Images())
            }
            binding?.run { ViewUtils.show(titleText) }
        }
        // With limitCount -1 the title is still formatted, showing -1 as the limit.
        binding?.titleText?.text = getString(R.string.info_photo).format(countSelectedImages(), limitCount)
        mediaPreviewAdapter?.updateItems(imageList)
        updateSubmitButton()
        updatePreview()
    }

    var binding: ProgressCardBinding? = null
    /**
     * This flag is set only when a crop or a saved image adds an entry in the shown code. Together
     * with the count, it gates the continue button.
     */
    var dataChanged = false
    private var mediaPreviewAdapter: ImagePreviewAdapter? = null
    private val REQUEST_GALLERY_IMAGE = 1
    /**
     * This value is passed to UCrop as the compression quality on a 0–100 scale.
     */
    private val IMAGE_COMPRESSION = 80

    private val baseViewModel: BaseViewModel by sharedViewModel()

    var imageList = ArrayList<Images>()

    /**
     * -1 disables the placeholder and the limit checks. Note that Bundle.getInt returns 0 for an
     * absent key, so -1 results only when arguments is null.
     */
    private var limitCount = -1

    val eventMap: java.util.HashMap<String, String> = HashMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_assignment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle; the isAdded check keeps getString and binding
        // access from running while this fragment is detached.
        baseViewModel.saveImageLiveData.observe(viewLifecycleOwner) {
            if (isAdded) {
                when (it.status) {
                    Status.LOADING -> {
                        binding?.run { ViewUtils.show(progressBar) }
                    }
                    Status.ERROR -> {
                        binding?.run { ViewUtils.hide(progressBar) }
                        context?.let { context ->
                            ViewUtils.showToast(
                                context,
                                getString(R.string.intercom_something_went_wrong_try_again)
                            )
                        }
                    }
                    Status.SUCCESS -> {
                        binding?.run { ViewUtils.hide(progressBar) }
                        // A successful result with null data changes nothing.
                        it.data?.run {
                            dataChanged = true
                            imageList.add(this)
                            updateImageList()
                        }
                    }
                }
            }
        }
        limitCount = arguments?.getInt("limitCount") ?: -1
        imageList = arguments?.getParcelableArrayList("imageList") ?: ArrayList()
        // The extra key is read as spelled here; a missing extra stores "" in the event map.
        eventMap["occurrenceId"] = activity?.intent?.getStringExtra("occurenceId") ?: ""
        binding?.run {
            if (limitCount != -1) {
                // A placeholder is added only when there is room. This is the initial counterpart
                // of the logic in updateImageList.
                if (imageList.size < limitCount) {
                    imageList.add(0, Images())
                }
                // The title is hidden when the list starts already full, matching the state
                // updateImageList produces.
                titleText.text = getString(R.string.info_photo).format(countSelectedImages(), limitCount)
                if (countSelectedImages() == limitCount) {
                    ViewUtils.hide(titleText)
                }
            }
            toolbar.setTitle(activity?.intent?.getStringExtra("toolbarText") ?: "Upload Images")
            // The adapter starts empty and receives imageList through updateItems after the submit
            // button is set.
            mediaPreviewAdapter = ImagePreviewAdapter(arrayListOf(), PhotoAddClickHandler(this@UploadAssignmentFragment),
                PhotoDeleteHandler(this@UploadAssignmentFragment), PhotoImageBinder(this@UploadAssignmentFragment))
            binding?.button?.isEnabled = imageList.size == limitCount && dataChanged
            listView.adapter = mediaPreviewAdapter
            // This call overwrites the enabled state set two lines above with the rule of at least
            // two images and a change.
            updateSubmitButton()
            mediaPreviewAdapter?.updateItems(imageList)
            updatePreview()
            if (countSelectedImages() == 0) {
                // When no image has been chosen yet, the fragment opens the permission request and
                // gallery straight away.
                requestStoragePermission()
            }
        }
        binding?.apply {
            button.setOnClickListener { onContinueClicked(this@UploadAssignmentFragment, it) }
        }
    }

    companion object {
        /** The continue button: logs the click and goes back, handing the photos to the assignment. */
        fun onContinueClicked(fragment: UploadAssignmentFragment, view: View) = fragment.run {
                // eventMap carries the occurrenceId collected in onViewCreated.
                getEventTracker().logEventWithFlags(
                    "ASSIGNMENT CONTINUE CLICKED",
                    eventMap,
                )
                activity?.onBackPressed()
        }
    }

    fun updateSubmitButton() {
        // Example: one cropped photo gives a count of 1 and the button stays disabled. A second
        // photo gives 2 with dataChanged true, and the button is enabled. Images loaded from
        // arguments alone leave dataChanged false, so the button stays disabled.
        binding?.button?.isEnabled = countSelectedImages() >= 2 && dataChanged
    }

    fun countSelectedImages(): Int {
        // The count covers entries where at least one of localImageUri or imgUrl is non-null, so
        // the empty placeholder is not counted. An entry whose imgUrl is an empty string is still
        // counted.
        val newList  = ArrayList<Images>()
        imageList.forEach {
            if (!(it.localImageUri == null && it.imgUrl == null)) {
                newList.add(it)
            }
        }
        return newList.size
    }

    fun requestStoragePermission() {
        // From API 33 the media-images permission replaces the storage pair used on older
        // versions.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        Dexter.withActivity(requireActivity())
            .withPermissions(
                *permission
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // If any permission is denied, nothing opens and nothing is reported.
                    if (report.areAllPermissionsGranted()) {
                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        startActivityForResult(
                            Intent.createChooser(intent, null),
                            REQUEST_GALLERY_IMAGE
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken,
                ) {
                    // No explanation is shown; the request continues directly to the system
                    // prompt.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    fun updatePreview() {
        // The search finds the first entry that can be displayed, either a local URI or a
        // non-empty URL. Because of this the placeholder at index 0 is skipped, and a local URI
        // takes priority over a URL on the same entry.
        val index = kotlin.run {
            imageList.forEachIndexed { index, images ->
                if ((images.localImageUri != null) || (images.imgUrl != null && images.imgUrl?.isNotEmpty() == true)) {
                    return@run index
                }
            }
            return@run -1
        }
        if (index != -1) {
            if (imageList[index].localImageUri != null) {
                binding?.imageView?.loadUri(imageList[index].localImageUri!!)
            } else {
                binding?.imageView?.loadUrl(imageList[index].imgUrl ?: "")
            }
            // The adapter selection is kept on the same index as the large preview, and the whole
            // list is redrawn to show it.
            mediaPreviewAdapter?.setSelectedItemPosition(index)
            mediaPreviewAdapter?.notifyDataSetChanged()
        } else {
            // When no entry can be displayed, the preview falls back to the placeholder drawable.
            binding?.imageView?.setImageDrawable(getDrawable(requireContext(), R.drawable.place_holder))
        }
    }
}
