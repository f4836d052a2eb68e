/*
 * Shows one assignment occurrence and drives its submission. It fetches the assignment through
 * AssignmentViewModel and binds the response into the header, instructions and inspiration lists.
 * The user picks images in MediaPreviewActivity, and its result replaces assignmentImageList.
 * Submitting uploads each image that has a local URI but no URL, and tracks completions in the
 * view model's uploadCount and uploadedUrls. Once every pending upload has reported back, it swaps
 * in the remote URLs and calls submitAssignment. Three LiveData observers feed the load, upload
 * and submit states back into the view.
 */
package app.observers

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.syvedex.R
import com.syvedex.assignment.data.AssignmentRequest
import com.syvedex.assignment.data.AssignmentResponse
import com.syvedex.assignment.data.Images
import com.syvedex.assignment.ui.activity.MediaPreviewActivity
import com.syvedex.assignment.viewmodel.AssignmentViewModel
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.views.ABEmptyView

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.dialog.DateUtils
import app.dialog.loadUrl
import app.dialog.PopupDialogs
import app.analytics.AnalyticsTracker
import app.analytics.FileUtils
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.DetailScreenBinding
import app.ui.adapter.AssignImageAdapter
import app.ui.adapter.FaceChartAdapter
import app.ui.adapter.InstructionsAdapter
import app.network.isNetworkConnected
import app.profile.model.MediaUploadRequest
import app.listeners.BaseMediaFragment

class ViewAssignmentFragment : BaseMediaFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access goes through a null
     * check or returns early.
     */
    private var binding: DetailScreenBinding? = null
    private var faceChartAdapter: FaceChartAdapter? = null
    private var assignImageAdapter: AssignImageAdapter? = null
    private var instructionsAdapter: InstructionsAdapter? = null
    /**
     * The working image list shared by the media preview result, bindAssignmentData and the upload
     * handlers; null until either the server or the preview supplies one.
     */
    private var assignmentImageList: ArrayList<Images>? = null

    val assignmentViewModel by viewModel<AssignmentViewModel>()

    /**
     * Read from the "occurenceID" argument in onViewCreated before loadAssignment runs, and passed
     * to fetch, preview and submit calls; stays empty if the argument is missing.
     */
    private var occurenceId = ""
    /**
     * URIs already retried once in the current submit round; cleared on every Submit click so each
     * round allows one retry per image.
     */
    private val retriedUploads = mutableSetOf<Uri>()
    /**
     * Holds occurrenceId and source after onViewCreated and is sent with every analytics event
     * this fragment logs.
     */
    val eventMap = HashMap<String, String>()

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires; both preview entry points launch through it.
     */
    private val assignmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleMediaPreviewResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DetailScreenBinding.inflate(inflater, container, false)

        return binding?.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to the fragment's view lifecycle, and each handler still checks
        // isAdded before touching the UI.
        assignmentViewModel.assignmentLiveData.observe(viewLifecycleOwner) {
            onAssignmentStateChanged(it)
        }

        assignmentViewModel.submitLiveData.observe(viewLifecycleOwner) {
            onSubmitStateChanged(it)
        }

        assignmentViewModel.uploadLiveData.observe(viewLifecycleOwner) {
            onUploadStateChanged(it)
        }

        // The occurrence id is stored here before loadAssignment below, because fetchAssignment
        // reads it.
        binding?.apply {
            occurenceId = arguments?.getString("occurenceID") ?: ""
            val flag = activity?.intent?.getStringExtra("source") ?: ""
            eventMap["occurrenceId"] = occurenceId
            eventMap["source"] = flag
            eventTracker.logEventWithFlags("ASSIGNMENT SCREEN LANDED", eventMap)
            toolbar.setTitle(getString(R.string.view_assignment))
            // Stays disabled until a media preview result returns at least two images.
            actionButton.isEnabled = false
            assignImageAdapter = AssignImageAdapter(arrayListOf(), true)
            headerView.listView.adapter = assignImageAdapter
            faceChartAdapter = FaceChartAdapter(arrayListOf())
            listView.adapter = faceChartAdapter
            instructionsAdapter = InstructionsAdapter(arrayListOf(), InstructionDownloadHandler(this@ViewAssignmentFragment))
            gridView.adapter = instructionsAdapter
            // Submitted images are shown two per row, matching setSpanCount(2) below.
            headerView.listView.layoutManager = GridLayoutManager(context, 2)
            assignImageAdapter?.setEditable(true)
            assignImageAdapter?.setSpanCount(2)
        }
        loadAssignment()

        // titleText is visible when the list is null or non-empty and opens the upload heading;
        // contentLayout is visible only for an empty list and opens the edit heading.
        binding?.apply {
            actionButton.setOnClickListener {
                handleSubmitClick(it)
            }
            headerView.titleText.setOnClickListener {
                handleUploadClick(it)
            }
            headerView.contentLayout.setOnClickListener {
                handleEditClick(it)
            }
        }
    }

    /**
     * Opens the media preview with at most 5 images and the current list, which may be null; the
     * result comes back through handleMediaPreviewResult.
     */
    fun handleUploadClick(view: View) {
        eventTracker.logEventWithFlags("ASSIGNMENT UPLOAD CLICKED", eventMap)
        MediaPreviewActivity.createIntent(
            context = requireActivity(),
            limit = 5,
            imageList = assignmentImageList,
            heading = context?.getString(R.string.upload_assignment),
            occurenceId = occurenceId
        ).also {
            assignmentLauncher.launch(it)
        }
    }

    /**
     * Same launch as handleUploadClick except for the heading text.
     */
    private fun handleEditClick(view: View) {
        eventTracker.logEventWithFlags("ASSIGNMENT EDIT CLICKED", eventMap)
        MediaPreviewActivity.createIntent(
            context = requireActivity(),
            limit = 5,
            imageList = assignmentImageList,
            heading = context?.getString(R.string.edit_assignment),
            occurenceId = occurenceId
        ).also {
            assignmentLauncher.launch(it)
        }
    }

    /**
     * Starts a submit round: resets the view model's counters so stale results from an earlier
     * round do not count toward this one.
     */
    fun handleSubmitClick(view: View) {
        assignmentViewModel.uploadCount = 0
        assignmentViewModel.uploadedUrls.clear()
        retriedUploads.clear()
        val assignmentRequest = AssignmentRequest(assignmentImageList)
        // Pending images are those with a local URI and no remote URL yet; if the list is null,
        // this is null and nothing is uploaded or submitted.
        val uri = assignmentImageList?.filter { it.imgUrl == null && it.localImageUri != null }
        if (uri != null) {
            // Seeding one null entry per pending URI makes the map's size equal the number of
            // uploads expected, which onUploadStateChanged compares against uploadCount.
            for (images in uri) {
                assignmentViewModel.uploadedUrls[images.localImageUri!!] = null
            }
        }
        if (uri != null) {
            for (images in uri) {
                val file = FileUtils.getFileFromUri(context, images.localImageUri)
                MediaUploadRequest().upload = file
                // Each file is sent as a multipart form field named "upload" with type image/jpg;
                // the view model is told which local URI it belongs to so the result can be
                // matched back.
                val requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("upload", "upload.jpg", requestBody)
                assignmentViewModel.uploadImage(body, images.localImageUri)
            }
        }

        // Nothing left to upload, so the assignment is submitted right away
        if (uri != null && uri.isEmpty()) {
            assignmentViewModel.submitAssignment(assignmentRequest, occurenceId)
        }
        eventTracker.logEventWithFlags("ASSIGNMENT SUBMIT CLICKED", eventMap)
    }

    /**
     * Only a RESULT_OK result with dataChanged set changes anything; a cancelled or unchanged
     * preview leaves the list and button as they were.
     */
    private fun handleMediaPreviewResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                if (data.getBooleanExtra("dataChanged", false)) {
                    binding?.actionButton?.show()
                    // A missing list becomes an empty one, which updateAssignmentList then shows
                    // as the empty content layout.
                    val imageList = data.getParcelableArrayListExtra<Images>("imageList") ?: ArrayList()
                    assignmentImageList = imageList
                    // Submit needs at least two images: one image leaves it disabled, two or more
                    // enable it.
                    binding?.actionButton?.isEnabled = imageList.size >= 2
                    updateAssignmentList()
                }
            }
        }
    }

    /**
     * An empty, non-null list shows only contentLayout; a null or non-empty list shows titleText
     * and the grid, and only a non-null list refreshes the adapter.
     */
    fun updateAssignmentList() {
        binding?.apply {
            if (assignmentImageList != null && assignmentImageList!!.isEmpty()) {
                headerView.titleText.hide()
                headerView.contentLayout.show()
                headerView.listView.hide()
            } else {
                headerView.titleText.show()
                headerView.contentLayout.hide()
                headerView.listView.show()
                assignmentImageList?.let {
                    assignImageAdapter?.updateItems(it)
                }
            }
        }
    }

    /**
     * Offline, the network error view's CTA hides itself and calls this method again, so retries
     * repeat until a connection is found.
     */
    fun loadAssignment() {
        val isConnected = requireContext().isNetworkConnected()
        if (isConnected) {
            assignmentViewModel.fetchAssignment(occurenceId)
        } else {
            binding?.emptyView?.apply {
                ABEmptyView.applyState(this, ABEmptyView.NETWORK_ERROR)
                show()
                setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                    override fun onClick() {
                        hide()
                        loadAssignment()
                    }

                })
            }
        }
    }

    /**
     * Drives the initial load; a successful response with isSuccess not true shows the
     * no-assignment message instead of the content.
     */
    fun onAssignmentStateChanged(resource: Resource<AssignmentResponse>) {
        if (!isAdded) return
        when (resource.status) {
            Status.SUCCESS -> {
                binding?.emptyView?.hide()
                binding?.progressBar?.hide()
                if (resource.data?.isSuccess == true) {
                    binding?.scrollView?.show()
                    resource.data.data?.let {
                        bindAssignmentData(it)
                    }
                } else {
                    binding?.emptyView?.setMessage(getString(R.string.no_assignment), "")
                    binding?.emptyView?.show()
                }

            }
            // An error only stops the progress bar; no message or empty view is shown.
            Status.ERROR -> {
                binding?.progressBar?.hide()
            }
            Status.LOADING -> {
                binding?.progressBar?.show()
                binding?.emptyView?.hide()
            }
        }
    }

    /**
     * On a successful submit, shows the confirmation dialog, disables footerText and rebinds the
     * screen with the data the server returned.
     */
    fun onSubmitStateChanged(resource: Resource<AssignmentResponse>) {
        if (!isAdded) return
        when (resource.status) {
            Status.SUCCESS -> {
                binding?.progressBar?.hide()
                if (resource.data?.isSuccess == true) {
                    PopupDialogs.showAssignmentSubmitDialog(
                        requireContext(),
                        resources.getString(R.string.assignment_submit),
                        resources.getString(R.string.assignment_submit_sub_title),
                        NoOpHandler
                    )
                    binding?.footerText?.isEnabled = false
                    resource.data.data?.let {
                        bindAssignmentData(it)
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.intercom_something_went_wrong_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            Status.ERROR -> {
                binding?.progressBar?.hide()
            }
            Status.LOADING -> {
                binding?.progressBar?.show()
            }
        }
    }

    /**
     * Collects upload results for the current submit round and submits once all have arrived.
     */
    private fun onUploadStateChanged(resource: Resource<Images>) {
        if (!isAdded) return
        when (resource.status) {
            Status.SUCCESS -> {
                // Only results carrying both the local URI and the remote URL count toward
                // completion.
                if (resource.data?.localImageUri != null && resource.data.imgUrl != null){
                    assignmentViewModel.uploadCount++
                    assignmentViewModel.uploadedUrls[resource.data.localImageUri!!] = resource.data.imgUrl

                    // Completion test: with three pending uploads the map holds three keys, so the
                    // third success makes uploadCount 3 and triggers the submit.
                    if (assignmentViewModel.uploadedUrls.size == assignmentViewModel.uploadCount) {
                        // Every uploaded image gets its remote URL and loses its local URI, so a
                        // later Submit click treats it as already uploaded.
                        assignmentImageList?.forEach {
                            it.localImageUri?.let { key ->
                                it.imgUrl = assignmentViewModel.uploadedUrls[key]
                                it.localImageUri = null
                            }
                        }
                        binding?.progressBar?.hide()
                        assignmentViewModel.submitAssignment(AssignmentRequest(assignmentImageList), occurenceId)
                    }
                }

             }
            Status.ERROR -> {
                // Retry the failed upload once; failing again, the progress ends and Submit uploads it again
                val uri = resource.data?.localImageUri
                if (uri != null && retriedUploads.add(uri)) {
                    val file = FileUtils.getFileFromUri(context, uri)
                    MediaUploadRequest().upload = file
                    val requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("upload", "test.jpg", requestBody)
                    assignmentViewModel.uploadImage(body, uri)
                } else {
                    binding?.progressBar?.hide()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.intercom_something_went_wrong_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            Status.LOADING -> {
                binding?.progressBar?.show()
            }
        }
    }

    /**
     * Each section is bound only when its part of the response is present; absent parts leave
     * earlier values on screen.
     */
    fun bindAssignmentData(data: com.syvedex.assignment.data.Data ) {
        // Shadows the field so the rest of the method works on a non-null binding, and returns if
        // the view is already gone.
        val binding = this.binding ?: return
        data.workshopInfo?.let {
            it.image?.let { imageUrl ->
                binding.itemView.avatar.loadUrl(imageUrl)
            }
            it.title?.let { title ->
                binding.itemView.description.text = title
            }

            it.sessionDate?.let { dateString ->
                val formattedDate = DateUtils.formatDate(dateString, "dd MMMM, hh:mm aa")
                binding.itemView.title.text = formattedDate
            }

            it.dueDate?.let { date ->
                binding.itemView.subtitle.show()
                val formattedDate = DateUtils.formatDate(date, "dd MMMM")
                binding.itemView.subtitle.text = "Assignment due by $formattedDate"
            }
        }

        data.instructions?.let {
            instructionsAdapter?.updateItems(it)
        }

        // A submitted list from the server replaces the local working list, including any
        // unsubmitted preview selection.
        data.submittedAssignment?.let {
            assignmentImageList = it
            updateAssignmentList()
        }

        data.brief?.let {
            binding.titleText.text = it
        }

        data.submitInfo?.let {
            binding.footerText.text = it
        }

        data.inspiration?.let { sampleImages->
            binding.listView.layoutManager = GridLayoutManager(context, DEFAULT_SPAN_COUNT)
            sampleImages.images?.let {
                faceChartAdapter?.updateItems(it)
            }

            sampleImages.desc?.let {
                binding.subtitleText.text = it
            }
        }

        // The resubmit panel appears only when show is true, info is present and isSubmitted is
        // exactly false; a null isSubmitted keeps it hidden.
        if (data.resubmit != null && data.resubmit?.show == true && data.resubmit?.info != null && data.isSubmitted == false){
            binding.panelView.root.show()
            binding.panelView.textView.bindTextCommon(data.resubmit?.info!!)
        }

        // Submitted or asked-to-resubmit assignments hide the instructions section and the Submit
        // button.
        if (data.isSubmitted == true || data.askedToResubmit == true) {
            binding.infoText.hide()
            binding.footerText.hide()
            binding.detailText.hide()
            binding.gridView.hide()
            binding.actionButton.hide()
        }

        // Runs after the hide block: with askedToResubmit true and isSubmitted false, four views
        // come back but actionButton stays hidden until a changed preview result shows it.
        if (data.askedToResubmit == true && data.isSubmitted == false ){
            binding.infoText.show()
            binding.detailText.show()
            binding.gridView.show()
            binding.footerText.show()
        }

    }

    companion object {
        /**
         * Column count for the inspiration grid set in bindAssignmentData.
         */
        private const val DEFAULT_SPAN_COUNT = 3

        /** ResultRouter's kind 0: the media preview's result (the launcher hands it on inline). */
        @JvmStatic
        fun onActivityResultReceived(fragment: ViewAssignmentFragment, result: ActivityResult) =
            fragment.handleMediaPreviewResult(result)
    }
}
