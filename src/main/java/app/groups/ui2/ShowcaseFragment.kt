/*
 * Shows a paged showcase list for one course occurrence and lets the user upload cropped photos,
 * delete a post, comment, and add their showcase images to a portfolio. The fragment reads its
 * source from its arguments and loads the first page through the shared GroupViewModel. It then
 * routes each LiveData result to a handler that updates the adapter and the progress, list and
 * upload views. Uploads run in order: permission check, media pick, one UCrop screen per image,
 * one file upload per cropped image, then a single post request once every expected URL has
 * arrived. Portfolio changes go out to MyPortfolioActivity and come back through ProfileViewModel,
 * and the outcome marks the user's own showcase item in the list.
 */
package app.groups.ui2

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsTracker
import app.analytics.FileUtils
import app.analytics.OnboardPrefs
import app.analytics.gone
import app.analytics.logWithTag
import app.analytics.showToast
import app.analytics.visible
import app.clicks.ShowcaseItemListener
import app.common.resource.Resource
import app.databinding2.RefreshListBinding
import app.dialog.DimensionUtils
import app.dialog.DividerItemDecoration
import app.dialog.PopupDialogs
import app.groups.ui.ShowcaseAdapter2
import androidx.core.content.ContextCompat
import app.listeners.BaseMediaFragment
import app.profile.model.ProfileDataRequest
import app.showcase.event.EventType
import app.showcase.event.Orientation
import android.graphics.PointF
import app.showcase.event.ShowcaseUpdateEvent
import app.upload.FileHolder
import app.groupchat.GroupChatUtils
import app.network.isNetworkAvailable
import com.syvedex.R
import com.syvedex.feed.ui.ShowcaseCommentActivity
import com.syvedex.groups.data.BaseModelPosition
import com.syvedex.groups.data.CommentShowCaseResponse
import com.syvedex.groups.data.ShowCaseImageRequest
import com.syvedex.groups.data.ShowCasePostImageResponse
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.profile.data.Portfolio
import com.syvedex.profile.data.ProfileData
import com.syvedex.profile.data.ProfileDetailRes
import com.syvedex.profile.ui.activity.MyPortfolioActivity
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.yalantis.ucrop.UCrop
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as the adapter's item listener and as the pull-to-refresh listener; a pull goes to
 * refreshShowcases, which resets paging.
 */
@Instrumented
class ShowcaseFragment : BaseMediaFragment(), ShowcaseItemListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * View binding, null until onCreateView runs; every access in this class goes through ?. so
     * calls made before then do nothing.
     */
    internal var binding: RefreshListBinding? = null
    var adapter: ShowcaseAdapter2? = null
    val userManager by inject<OnboardPrefs>()

    /**
     * True when more than one image was picked; it makes onImageUploaded collect URLs in list
     * instead of posting each one alone.
     */
    private var isMultipleUpload = false
    /**
     * Number of uploaded URLs the batch waits for: set to the pick count, lowered by one for each
     * cancelled crop and reset to 1 after a successful post.
     */
    private var multiImageCount = 1
    /**
     * Empty means not yet measured; otherwise it holds the string of an Orientation value sent
     * with the post request. Only a delete resets it to empty.
     */
    private var orientation: String = ""
    /**
     * Set when a page comes back empty and cleared by refreshShowcases; others read it through
     * isPaginationStopped.
     */
    private var stopPagination = false
    /**
     * The list item whose memberId matches the signed-in user, found on the first page or rebuilt
     * after a successful upload; its URLs feed the portfolio flow.
     */
    private var currentUserShowcase: ShowcaseResponse.ShowCaseItem? = null

    /**
     * URLs uploaded so far in the current multi-image batch, cleared once the post succeeds.
     */
    private val list: MutableList<String> = ArrayList<String>()

    override fun onRefresh() {
        refreshShowcases()
    }

    /**
     * Restarts paging at page 1 with 10 items; because page then equals INITIAL_INDEX + 1,
     * onShowcasesLoaded replaces the adapter items instead of appending.
     */
    fun refreshShowcases() {
        stopPagination = false
        page = INITIAL_INDEX + 1
        groupViewModel.loadShowcaseData(courseId, occurrenceId, page, 10, null)
    }

    /**
     * Page number sent with the next load, 1 while INITIAL_INDEX is 0; this class sets it only in
     * refreshShowcases, and fetchShowcases sends whatever value it holds.
     */
    var page = INITIAL_INDEX + 1
    /**
     * This class only ever sets it to false, when a page is applied to the adapter.
     */
    var isLoading = false
    val isPaginationStopped: Boolean
        get() = stopPagination

    /**
     * Course and occurrence IDs select which showcase is loaded, posted to and reported in events;
     * onViewCreated fills them from the arguments or the current group item.
     */
    private var courseId = ""
    private var occurrenceId = ""
    private var title = ""
    /**
     * Defaults to "GROUP"; it decides where the IDs come from, whether the course-state check
     * applies to uploads and how comments open.
     */
    private var source = ""

    /**
     * Scoped to the host activity, so the current group item and the LiveData results are shared
     * with that activity's other fragments.
     */
    val groupViewModel: GroupViewModel by sharedViewModel()
    val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Latest profile from the detail load, a portfolio update or the portfolio screen's result;
     * while it is null, onLikeClicked opens nothing.
     */
    private var profileData: ProfileData? = null

    override fun onCommentClicked(
        post: ShowcaseResponse.ShowCaseItem,
        position: Int,
        openKeyboard: Boolean,
    ) {
        // Tracks the click with the post ID, the comment count and a fixed source; the event name
        // depends on whether the keyboard is to open.
        val params = HashMap<String, String?>()
        params.put("postId", post._id ?: "")
        params.put("commentsCount", (post.commentCount ?: 0).toString())
        params.put("source", "group showcase")

        if (openKeyboard) {
            eventTracker.logEvent("clicked on add comment", params)
        } else {
            eventTracker.logEvent("clicked on view all comments", params)
        }
        // Inside a group, comments open as a fragment added to container_group with the post
        // parcelled in its arguments; from any other source they open in ShowcaseCommentActivity,
        // which is given "GROUP" as its source.
        if (source == "GROUP") {
            val postId = post._id ?: ""
            val name = post.memberName
            val bundle = Bundle()
            bundle.putString("post_id", postId)
            bundle.putString("member_name", name)
            bundle.putInt("position", position)
            bundle.putString("source", source)
            bundle.putBoolean("open_keyboard", openKeyboard)
            bundle.putParcelable("post", post)
            val fragment = ShowcaseCommentFragment()
            fragment.arguments = bundle
            baseActivity.addFragment(
                R.id.container_group,
                fragment, "Showcase Comment Fragment"
            )
        } else {
            startActivity(
                ShowcaseCommentActivity.createIntent(
                    requireContext(),
                    "GROUP", post._id ?: "", post.memberName ?: "", position,
                    openKeyboard, post
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = RefreshListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the button a rounded rectangle filled with one colour: both gradient stops are
        // commonPrimary, and the corner radius is 8 passed through dpToPx.
        binding?.retryButton?.run {
            val radius = DimensionUtils.dpToPx(8.0f).toFloat()
            val color = ContextCompat.getColor(requireContext(), R.color.commonPrimary)
            val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color))
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = radius
            this.background = drawable
        }
        binding?.retryButton?.setOnClickListener {
            // The upload button: picks photos to post to the showcase.
            checkPermissionAndPickMedia()
        }

        // Requests the user's profile so profileData is ready for onLikeClicked; the club type
        // comes from the current group item and falls back to the stored one.
        profileViewModel.getProfileDetail(
            userManager.id,
            groupViewModel.currentGroupItem?.clubType ?: userManager.clubType
        )

        // A missing argument and a missing bundle both give "GROUP".
        source = arguments?.getString("source", "GROUP")
            ?: "GROUP"

        // From the feed, the IDs and title come from the arguments and the toolbar is shown;
        // otherwise they come from the current group item and the toolbar is hidden. Missing
        // values become empty strings.
        if (source == "FEED") {
            courseId = arguments?.getString("courseId", "") ?: ""
            occurrenceId = arguments?.getString("occurrenceId", "") ?: ""
            title = arguments?.getString("workshopTitle", "") ?: ""
            binding?.toolbar?.setTitle(title)
            binding?.toolbar?.visible()
        } else {
            courseId = groupViewModel.currentGroupItem?.parseData()?.courseId ?: ""
            occurrenceId = groupViewModel.currentGroupItem?.parseData()?.occurenceId ?: ""
            binding?.toolbar?.gone()
        }

        // Requests page 1 before the observers below are registered; LiveData hands its latest
        // value to a new observer once the view lifecycle is active, so the result still reaches
        // onShowcasesLoaded.
        groupViewModel.loadShowcaseData(courseId, occurrenceId, 1, 10, null)

        // The adapter starts empty and receives its items in onShowcasesLoaded; it is given the
        // stored user's image, ID, name and club type.
        val showcases = ArrayList<ShowcaseResponse.ShowCaseItem>()
        adapter =
            ShowcaseAdapter2(
                showcases, this, userManager.profileImage, userManager.id,
                userManager.name, userManager.clubType,
                UserInfoSheetHandler(this)
            )
        binding?.listView?.adapter = adapter
        binding?.listView?.addItemDecoration(DividerItemDecoration(requireActivity(), dividerHeight = 2))
        binding?.refreshLayout?.setOnRefreshListener(this)
        // These observers are bound to the fragment's view lifecycle. Every handler still first
        // checks isAdded before calling requireContext, which throws once the fragment is
        // detached.
        profileViewModel.profileDetailLiveData.observe(viewLifecycleOwner) { onProfileDetailsLoaded(it) }
        profileViewModel.updatePortFolioLiveData.observe(viewLifecycleOwner) { onPersonalInfoUpdated(it) }
        groupViewModel.showcaseLiveData.observe(viewLifecycleOwner) { onShowcasesLoaded(it) }
        groupViewModel.postShowCaseCommentLiveData.observe(viewLifecycleOwner) { onCommentAdded(it) }
        groupViewModel.deleteShowCaseImageLiveData.observe(viewLifecycleOwner) { onShowcaseDeleted(it) }
        groupViewModel.uploadShowcaseFileLiveData.observe(viewLifecycleOwner) { onImageUploaded(it) }
        groupViewModel.uploadShowCaseImageLiveData.observe(viewLifecycleOwner) { onShowcaseUploaded(it) }
    }

    override fun onLikeClicked(post: ShowcaseResponse.ShowCaseItem, position: Int) {
        val params = HashMap<String, String?>()
        params.put("postId", post._id ?: "")
        params.put("sessionOccurenceId", post.sessionOccurenceId ?: "")

        // After logging the click, the portfolio shown by MyPortfolioActivity is built with the
        // user's showcase images in front.
        eventTracker.logEvent("clicked on add to website", params)

        // Put the user's showcase images in front of the portfolio before opening it
        val images = profileData?.portfolio?.results ?: ArrayList()
        currentUserShowcase?.url?.forEach { url ->
            images.add(0, GroupChatUtils.getImageResult(url))
        }
        profileData?.portfolio = Portfolio(images, images.size)
        // Without a loaded profile nothing opens; the club type comes from the hosting activity's
        // intent, and the result comes back under REQUEST_CODE_ADD_WEBSITE.
        val profile = profileData ?: return
        startActivityForResult(
            MyPortfolioActivity.createIntent(
                requireActivity(),
                profile, containsNewShowcaseLook = true,
                clubType = activity?.intent?.getStringExtra("clubType")
            ), REQUEST_CODE_ADD_WEBSITE
        )
    }

    override fun onMenuClicked(post: ShowcaseResponse.ShowCaseItem, position: Int) {
        // The menu has a single entry; choosing it hands the post and its position to
        // DeleteConfirmClickListener.
        val items = arrayOf("Delete")
        val builder = AlertDialog.Builder(requireContext())
        builder.setItems(
            items,
            DeleteConfirmClickListener(this, post, position)
        )
        builder.create().show()
    }

    fun checkPermissionAndPickMedia() {
        if (!isAdded) return
        val groupItem = groupViewModel.currentGroupItem
        // In a group, uploading needs a course state of "COMPLETED"; from the feed the check is
        // skipped. A blocked user gets a full-screen explanation instead of a picker.
        if (groupItem?.userCourseState != "COMPLETED" && source != "FEED") {
            PopupDialogs.showFullScreenTextDialog(
                requireContext(),
                SpannableString(getString(R.string.showcase_not_able_to_upload_msg)), "", true
            )
        } else {
            // API 33 and above ask for the media images permission and older versions for the
            // external storage read permission; Dexter passes the outcome to
            // FragmentPermissionListener.
            val permission = if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
            else "android.permission.READ_EXTERNAL_STORAGE"
            Dexter.withContext(context).withPermissions(permission)
                .withListener(FragmentPermissionListener(this)).check()
        }
    }

    /**
     * Logs the batch size, hides the progress view and shows the upload area again so the user can
     * retry.
     */
    fun showUploadFailed() {
        val params = HashMap<String, String?>()
        params.put("uploadCount", multiImageCount.toString())
        eventTracker.logEvent("CLOUDINARY UPLOAD FAILED", params)
        binding?.progressView?.gone()
        binding?.rootLayout?.visible()
        context?.showToast(getString(R.string.something_went_wrong), false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are routed by request code; any other code is ignored.
        when (requestCode) {
            // Each confirmed crop uploads its output file, and the upload result arrives in
            // onImageUploaded. A cancelled crop lowers multiImageCount, so a batch of 3 with one
            // cancel posts after 2 URLs.
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri = data?.let { UCrop.getOutput(it) }
                    if (resultUri != null) {
                        val realPath = FileUtils.getFileFromUri(context, resultUri)
                        val images = FileHolder()
                        images.file = realPath
                        groupViewModel.uploadFile(images)
                    }
                } else {
                    multiImageCount--
                }
            }

            // No data means the portfolio screen returned without a result: the entries added in
            // onLikeClicked are removed by equality and the portfolio is rebuilt with the new
            // count.
            REQUEST_CODE_ADD_WEBSITE -> {
                if (data == null) {
                    val images = profileData?.portfolio?.results
                    if (images != null && images.isNotEmpty()) {
                        currentUserShowcase?.url?.forEach { url ->
                            images.remove(GroupChatUtils.getImageResult(url))
                        }
                        profileData?.portfolio = Portfolio(
                            images, images.size
                        )
                    }
                } else {

                    // With data, the returned profile replaces profileData and is converted into
                    // an update request.
                    profileData =
                        data.getParcelableExtra("data")
                    try {
                        // The request expects the portfolio results as a plain array
                        val profile = JSONObject(GsonInstrumentation.toJson(Gson(), profileData))
                        val profileJson = profile.optJSONObject("portfolio")
                        val imagesJson = profileJson?.optJSONArray("results")
                        profile.remove("portfolio")
                        if (imagesJson != null) {
                            profile.put("portfolio", imagesJson)
                        }
                        val profileRequest = GsonInstrumentation.fromJson(
                            Gson(),
                            JSONObjectInstrumentation.toString(profile),
                            ProfileDataRequest::class.java
                        )
                        // Links are copied from the profile object directly, not taken from the
                        // JSON round trip.
                        profileRequest.links = profileData?.links
                        // Entries equal to "1", "2" and "3" are removed first, then only the first
                        // 3 cover URLs are kept: 5 URLs slice down to indices 0, 1 and 2.
                        profileRequest.coverUrls?.remove("1")
                        profileRequest.coverUrls?.remove("2")
                        profileRequest.coverUrls?.remove("3")
                        if ((profileRequest.coverUrls?.size ?: 0) > 3) {
                            profileRequest.coverUrls =
                                profileRequest.coverUrls?.slice(0..2) as ArrayList<String>
                        }
                        // The update is sent only when a network is available, and its result
                        // comes back to onPersonalInfoUpdated; any exception during the conversion
                        // ends in a generic error toast.
                        if (requireContext().isNetworkAvailable()) {
                            profileViewModel.updatePortFolio(
                                profileRequest,
                                activity?.intent?.getStringExtra("clubType")
                            )
                        } else {
                            requireContext().showToast(
                                getString(
                                    R.string.please_check_your_internet_connection
                                )
                            )
                        }
                    } catch (e: Exception) {
                        context?.showToast(getString(R.string.something_went_wrong))
                    }
                }
            }
        }
    }

    // Reads each picked image's size and starts cropping it before upload
    internal fun onMediaPicked(mediaList: List<UwMediaPickerMediaModel>) {
        // Records the batch size that onImageUploaded waits for; a single image is posted as soon
        // as it is uploaded.
        isMultipleUpload = mediaList.size > 1
        multiImageCount = mediaList.size

        mediaList.forEach { file ->
            val uri = FileProvider.getUriForFile(
                requireContext(), "com.syvedex.provider", File(file.mediaPath)
            )
            // Orientation is re-measured only while it is empty or LANDSCAPE, so it stops changing
            // once an image is not wider than tall: landscape, then portrait, then landscape ends
            // as PORTRAIT. The value carries over to later picks until a delete clears it.
            if (orientation.isEmpty() || orientation == "LANDSCAPE") {
                val options = BitmapFactory.Options()
                // inJustDecodeBounds makes BitmapFactory read only the image header, filling
                // outWidth and outHeight without loading pixels.
                options.inJustDecodeBounds = true
                requireContext().contentResolver.openInputStream(
                    uri
                )?.use {
                    BitmapFactoryInstrumentation.decodeStream(it, null, options)
                }
                val imageHeight = options.outHeight
                val imageWidth = options.outWidth
                context?.logWithTag("Dimensions", "Width:$imageWidth::Height:$imageHeight")

                // A square image counts as PORTRAIT, because LANDSCAPE requires the width to
                // exceed the height.
                orientation =
                    (if (imageWidth > imageHeight) Orientation.LANDSCAPE else Orientation.PORTRAIT).toString()
            }

            // The crop output goes to a cache file named after the image's display name; if the
            // query throws, the name is left empty.
            if (isAdded) {
                var filePath: String
                val outputPath = requireContext().cacheDir
                val contentResolver = requireContext().contentResolver
                try {
                    val cursor = contentResolver.query(uri, null, null, null, null)
                    filePath = cursor!!.use {
                        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        it.moveToFirst()
                        it.getString(nameIndex)
                    }
                } catch (e: Exception) {
                    filePath = ""
                }
                val destinationUri = Uri.fromFile(
                    File(outputPath, filePath)
                )

                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                requireContext().contentResolver.openInputStream(
                    uri
                )?.use {
                    BitmapFactoryInstrumentation.decodeStream(it, null, options)
                }
                val imageHeight = options.outHeight
                val imageWidth = options.outWidth
                context?.logWithTag("Dimensions", "Width:$imageWidth::Height:$imageHeight")
                // Wider images crop at 3:2 and all others at 7:9: a 4000 by 3000 photo gets 3:2, a
                // 3000 by 3000 one gets 7:9.
                val aspectRatio = if (imageWidth > imageHeight) {
                    PointF(3f, 2f)
                } else {
                    PointF(7f, 9f)
                }
                val activity = requireActivity()
                val cropOptions = UCrop.Options()
                // The crop output is compressed at quality 80, and the crop screen uses the app's
                // primary, error and white colours.
                cropOptions.setCompressionQuality(80)
                cropOptions.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                cropOptions.setStatusBarColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorPrimary
                    )
                )
                cropOptions.setActiveWidgetColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.error_red
                    )
                )
                cropOptions.setToolbarWidgetColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.text_color_white
                    )
                )
                cropOptions.withAspectRatio(aspectRatio.x, aspectRatio.y)
                // A "multiple" flag is placed in the options bundle; nothing in this class reads
                // it back.
                cropOptions.getOptionBundle().putBoolean("multiple", true)

                // One crop screen is started per picked image, and each answers with
                // UCrop.REQUEST_CROP.
                startActivityForResult(UCrop.of(uri, destinationUri)
                    .withOptions(cropOptions)
                    .getIntent(requireContext()), UCrop.REQUEST_CROP)
            }
        }
    }

    /**
     * On success the returned profile replaces profileData. If any portfolio URL matches one of
     * the user's showcase URLs, the showcase is reported to the server with true; otherwise it is
     * reported with false.
     */
    private fun onPersonalInfoUpdated(
        resource: Resource<ProfileDetailRes>
    ) {
        if (!isAdded) return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                eventTracker.trackSimpleEvent("PERSONAL INFORMATION CHANGED")
                val response = resource.data
                if (response?.isSuccess == true) {
                    this.profileData = response.data
                    val results = this.profileData?.portfolio?.results
                    if (results != null) {
                        val showcaseUrls = this.currentUserShowcase?.url
                        // Example: showcase URLs [a, b] and portfolio URLs [c, b] match on b, so
                        // the toast, redraw, update and event follow.
                        if (showcaseUrls != null && results.any { showcaseUrls.contains(it.url) }) {
                            requireContext().showToast("Added showcase to website")
                            // A -1 from indexOfItem means the item is not in the list, so no
                            // redraw happens, but the server update and the event still run.
                            val itemPosition =
                                this.adapter?.indexOfItem(this.currentUserShowcase) ?: -1
                            if (itemPosition != -1) {
                                this.currentUserShowcase?.isAddedToPortfolio = true
                                this.adapter?.notifyItemChanged(itemPosition)
                            }
                            groupViewModel.updateShowcase(
                                this.currentUserShowcase?._id ?: "",
                                true
                            )
                            eventTracker.logEvent(
                                "look added to website", hashMapOf(
                                    "postId" to (this.currentUserShowcase?._id
                                        ?: ""),
                                    "sessionOccurenceId" to (this.currentUserShowcase?.sessionOccurenceId
                                        ?: "")
                                )
                            )
                            return
                        }
                    }
                    groupViewModel.updateShowcase(
                        this.currentUserShowcase?._id ?: "",
                        false
                    )
                } else {
                    eventTracker.trackSimpleEvent("PERSONAL INFORMATION CHANGE FAILED")
                }
            }
            Resource.Status.ERROR -> {
                eventTracker.trackSimpleEvent("PERSONAL INFORMATION CHANGE FAILED")
            }
            Resource.Status.LOADING -> {

            }
        }
    }

    /**
     * Applies a page of showcases. The first page replaces the list and picks out the user's own
     * item, and later pages append. An empty first page shows the empty text and stops paging,
     * while an empty later page only stops paging.
     */
    fun onShowcasesLoaded(
        resource: Resource<ShowcaseResponse>
    ) {
        if (!isAdded) return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data
                if (response?.isSuccess == true) {
                    response.data?.results?.let {
                        if (it.isEmpty() && this.page == INITIAL_INDEX + 1) {
                            binding?.contentGroup?.visible()
                            binding?.emptyText?.text =
                                getString(R.string.be_the_first_one_to_review)
                            this.stopPagination = true
                            this.binding?.listView?.gone()
                        } else {
                            if (this.page == INITIAL_INDEX + 1) {
                                this.adapter?.replaceItems(it)
                                this.currentUserShowcase = it.firstOrNull { item ->
                                    item.memberId == userManager.id
                                }
                            } else {
                                if (it.isEmpty()) {
                                    this.stopPagination = true
                                }
                                this.adapter?.appendItems(it)
                            }
                            // isLoading is cleared only here, not when the first page is empty.
                            this.isLoading = false
                            this.binding?.contentGroup?.gone()
                            this.binding?.listView?.visible()
                        }
                    }
                    // tapToUploadAllow shows or hides the upload area; a null value leaves it as
                    // it is.
                    response.data?.tapToUploadAllow?.let {
                        if (it) {
                            binding?.rootLayout?.visible()
                        } else {
                            binding?.rootLayout?.gone()
                        }
                    }
                    binding?.listView?.addOnScrollListener(ShowcaseScrollListener(this))
                } else {
                    requireContext().showToast(getString(R.string.something_went_wrong))
                }
                binding?.progressView?.gone()
                binding?.refreshLayout?.isRefreshing = false
            }
            Resource.Status.ERROR -> {
                requireContext().showToast(getString(R.string.something_went_wrong))
                binding?.progressView?.gone()
                binding?.refreshLayout?.isRefreshing = false
            }
            // Only a first-page load shows the refresh spinner.
            Resource.Status.LOADING -> {
                if (this.page == INITIAL_INDEX + 1) {
                    binding?.refreshLayout?.isRefreshing = true
                }
            }
        }
    }

    /**
     * Keeps the profile from a successful detail load; a response without data keeps the previous
     * profileData, and loading and error states change nothing.
     */
    fun onProfileDetailsLoaded(
        resource: Resource<ProfileDetailRes>
    ) {
        if (!isAdded) return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.data?.let {
                    profileData = it
                }
            }
            Resource.Status.LOADING -> {

            }
            Resource.Status.ERROR -> {

            }
        }
    }

    /**
     * Handles the result of each single file upload. LOADING hides the upload area behind the
     * progress view, and errors go to showUploadFailed. On SUCCESS the URL is either posted alone
     * or added to list, which is posted when it reaches multiImageCount, for example on the third
     * of three.
     */
    private fun onImageUploaded(
        resource: Resource<String>
    ) {
        if (!isAdded) return
        when (resource.status) {
            Resource.Status.ERROR -> {
                showUploadFailed()
            }
            Resource.Status.LOADING -> {
                binding?.progressView?.visible()
                binding?.rootLayout?.gone()
            }
            Resource.Status.SUCCESS -> {
                requireContext().logWithTag("image", "uploaded")
                // The progress view stays up until onShowcaseUploaded hides it.
                binding?.progressView?.visible()
                resource.data?.let { uri ->
                    // Multiple images are posted together once all of them are uploaded
                    if (isMultipleUpload) {
                        list.add(element = uri)
                        if (list.size == multiImageCount) {
                            val request =
                                ShowCaseImageRequest(list, orientation, userManager.id)
                            groupViewModel.postShowCaseImage(courseId, occurrenceId, request)
                        }
                    } else {
                        val finalList = ArrayList<String>()
                        finalList.add(uri)
                        val request =
                            ShowCaseImageRequest(finalList, orientation, userManager.id)
                        groupViewModel.postShowCaseImage(courseId, occurrenceId, request)
                    }
                    requireContext().logWithTag("image", "url:$uri")
                }
            }
        }
    }

    /**
     * Handles the post of the showcase. On success the batch state is reset, the list reloads from
     * page 1, uploading is turned off on the group item and a SHOWCASE_ADDED event goes out on
     * EventBus. On failure the upload area is shown again for a retry.
     */
    private fun onShowcaseUploaded(
        resource: Resource<ShowCasePostImageResponse>
    ) {
        if (!isAdded) return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data
                if (response?.isSuccess == true) {
                    list.clear()
                    multiImageCount = 1
                    isMultipleUpload = false
                    refreshShowcases()
                    // Turns uploading off on the shared group item; onShowcaseDeleted turns it
                    // back on.
                    groupViewModel.currentGroupItem?.tapToUploadAllow = false
                    groupViewModel.setChatUpdate()

                    val params = HashMap<String, String?>()
                    params.put("source", source)
                    eventTracker.trackSimpleEvent("SHOWCASE UPLOADED SUCCESSFULLY")
                    response.data?.let {
                        // The user's item is rebuilt from the response so the portfolio flow has
                        // the new post's ID, occurrence and URLs; the reloaded first page sets it
                        // again.
                        this.currentUserShowcase = ShowcaseResponse.ShowCaseItem(
                            it.createdAt,
                            it.comments, it.courseCode, it.V, it.reviewed,
                            _id = it.id,
                            sessionOccurenceId = it.sessionOccurenceId, url = it.url,
                            memberId = it.memberId
                        )
                        EventBus.getDefault().post(
                            ShowcaseUpdateEvent(
                                EventType.SHOWCASE_ADDED,
                                this.currentUserShowcase
                            )
                        )
                    }
                } else {
                    requireContext().showToast(getString(R.string.something_went_wrong))
                    eventTracker.trackSimpleEvent("SHOWCASE UPLOADED FAILED")
                    binding?.rootLayout?.visible()
                }
                binding?.progressView?.gone()
            }
            Resource.Status.ERROR -> {
                requireContext().showToast(getString(R.string.something_went_wrong))
                eventTracker.trackSimpleEvent("SHOWCASE UPLOADED FAILED")
                binding?.progressView?.gone()
                binding?.rootLayout?.visible()
            }
            Resource.Status.LOADING -> {
                binding?.progressView?.visible()
            }
        }
    }

    /**
     * After a confirmed delete, the list reloads, uploading is allowed again on the group item and
     * orientation is cleared so the next pick is measured afresh. Other screens learn of it
     * through a SHOWCASE_DELETED event carrying the occurrence ID.
     */
    private fun onShowcaseDeleted(
        resource: Resource<BaseModelPosition>
    ) {
        if (!isAdded) return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if (resource.data?.isSuccess == true) {
                    refreshShowcases()
                    groupViewModel.currentGroupItem?.tapToUploadAllow = true
                    groupViewModel.setChatUpdate()
                    this.orientation = ""
                    EventBus.getDefault()
                        .post(
                            ShowcaseUpdateEvent(
                                EventType.SHOWCASE_DELETED,
                                sessionOccurrenceId = occurrenceId
                            )
                        )
                } else {
                    requireContext().showToast(getString(R.string.something_went_wrong))
                }
                binding?.progressView?.gone()
            }
            Resource.Status.ERROR -> {
                binding?.progressView?.gone()
                requireContext().showToast(getString(R.string.something_went_wrong))
            }
            Resource.Status.LOADING -> {
                binding?.progressView?.visible()
            }
        }
    }

    /**
     * Loads the page currently held in page without changing it or stopPagination.
     */
    internal fun fetchShowcases() {
        groupViewModel.loadShowcaseData(courseId, occurrenceId, this.page, 10, null)
    }

    private fun onCommentAdded(
        resource: Resource<CommentShowCaseResponse>
    ) {
        if (!isAdded) return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data
                if (response?.isSuccess == true) {
                    response.data?.let { comment ->
                        val itemPosition = comment.position
                        // The position must be set, not -1 and below the item count, so position 4
                        // with 3 items is skipped. The item's top comments become just the new
                        // comment and its count rises by one; a null count stays null.
                        if (itemPosition != null && itemPosition != -1 && !this.adapter?.items.isNullOrEmpty() && itemPosition < (this.adapter?.items?.size
                                ?: 0)
                        ) {
                            this.adapter?.items?.get(itemPosition
                            )
                                ?.topComments = mutableListOf(comment)
                            this.adapter?.items?.get(itemPosition
                            )?.commentCount =
                                this.adapter?.items?.get(itemPosition)
                                    ?.commentCount?.plus(1)
                            this.adapter?.notifyItemChanged(itemPosition)
                        }
                    }
                } else {
                    requireContext().showToast(getString(R.string.something_went_wrong))
                }
            }
            Resource.Status.ERROR -> {
                requireContext().showToast(getString(R.string.something_went_wrong))
            }
            Resource.Status.LOADING -> {

            }
        }
    }

    companion object {
        /**
         * Pages are numbered from INITIAL_INDEX + 1, so the first page is 1.
         */
        const val INITIAL_INDEX = 0

        // The entries the Java observers (app.callbacks LiveDataObserver2 and 3) call.
        @JvmStatic
        fun onPersonalInfoUpdated(fragment: ShowcaseFragment, resource: Resource<ProfileDetailRes>) =
            fragment.onPersonalInfoUpdated(resource)

        @JvmStatic
        fun onImageUploaded(fragment: ShowcaseFragment, resource: Resource<String>) =
            fragment.onImageUploaded(resource)

        /**
         * Lets onActivityResult tell the portfolio screen's result apart from UCrop.REQUEST_CROP.
         */
        private const val REQUEST_CODE_ADD_WEBSITE = 101
    }
}
