/*
 * Shows and edits the member's portfolio in a RecyclerView, seeded from fragment arguments, and
 * adds new images picked through a picker launched with request code 2. Gallery picks are cropped
 * to 3:4 by UCrop and uploaded as one file through ProfileViewModel. Instagram picks send one
 * remote-url upload per selected url through BaseViewModel. Both upload results arrive through
 * activity-shared LiveData and put new Result entries at the front of portFolioList, the same list
 * instance the adapter shows. Every add, reorder or delete calls enableToolbarCta, which marks
 * portfolioGotChanged and enables the Done action that calls back into the host activity.
 */
package app.profile.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FileUtils
import app.analytics.ImageCropper
import app.analytics.LogUtils
import app.analytics.hide
import app.analytics.show
import app.analytics.showToast
import app.common.resource.Resource
import app.databinding2.ListWithProgressBinding
import app.dialog.DividerItemDecoration
import app.groupchat.GroupChatUtils
import app.listeners.BaseMediaFragment
import app.profile.adapter.MyPortfolioAdapter
import app.ui.PortfolioSwipeCallback
import app.ui.listeners.OnIndexChangedListener
import app.ui.listeners.OnRangeChangedListener
import app.ui.listeners.OnViewHolderBoundListener
import app.upload.FileHolder
import com.syvedex.R
import com.syvedex.base.viewmodel.BaseViewModel
import com.syvedex.data.RemoteUrlsResponse
import com.syvedex.data.RemoteUrlsUpload
import com.syvedex.profile.data.ProfileData
import com.syvedex.profile.data.Result
import com.syvedex.groups.ui.AllShowcaseActivity
import com.syvedex.profile.ui.activity.ImagePickerActivity
import com.syvedex.profile.ui.activity.MyPortfolioActivity
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.yalantis.ucrop.UCrop
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyPortfolioFragment : BaseMediaFragment(), OnIndexChangedListener,
    OnViewHolderBoundListener, OnRangeChangedListener {

    /**
     * Implemented by the host activity and reached from the toolbar Done action.
     */
    interface DoneClickListener {
        fun onDoneClicked()
    }

    /**
     * Both view models are obtained with sharedViewModel, so their upload LiveData and
     * portfolioGotChanged are scoped to the activity rather than to this fragment.
     */
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    private val baseViewModel: BaseViewModel by sharedViewModel()
    /**
     * Assigned in onViewCreated; onViewHolderBound relies on it, so no drag can start before the
     * view is built.
     */
    lateinit var touchHelper: ItemTouchHelper
    private var binding: ListWithProgressBinding? = null
    /**
     * Passed by reference to the adapter, so adding or removing here changes what the adapter
     * shows; onRangeChanged swaps in the adapter's own list after a reorder.
     */
    private var portFolioList: ArrayList<Result> = arrayListOf()
    private var myPortFolioRecyclerAdapter: MyPortfolioAdapter? = null
    /**
     * True when the screen is opened straight into adding a look; a cancelled pick then closes the
     * activity.
     */
    private var addLook: Boolean = false
    var doneClickListener: DoneClickListener? = null
    /**
     * Instagram source urls still waiting for a response; one entry is dropped per response, and
     * an empty list means the batch has finished.
     */
    private var urlsToUpload: ArrayList<String> = arrayListOf()
    /**
     * Rows to announce to the adapter at the end of an Instagram batch: -1 until a selection
     * arrives, then the selection size, lowered for each error or response without a destination
     * url.
     */
    private var noOfUrlsToUpload: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to an activity other than
        // MyPortfolioActivity.
        doneClickListener = context as MyPortfolioActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListWithProgressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profileData = arguments?.getParcelable<ProfileData>("profileDataFrom")
        val isNewShowcaseLookAdded = arguments?.getBoolean("doesContainNewShowcaseLook")

        // A missing ProfileData or portfolio leaves an empty list, which updateEmptyState turns
        // into the empty layout.
        portFolioList = profileData?.portfolio?.results ?: arrayListOf()
        // Seeds the change flag so a caller that already added a look counts as a change before
        // any edit here.
        profileViewModel.portfolioGotChanged = isNewShowcaseLookAdded ?: false

        binding?.let { currentBinding ->
            currentBinding.toolbar.apply {
                // The title format string is filled with the content noun for the club type
                // carried in the activity intent.
                setTitle(String.format(
                    getString(R.string.my_looks),
                    GroupChatUtils.getContentNoun(
                        activity?.intent?.getStringExtra("clubType")
                    )
                ))
                setToolbarCta(getString(R.string.done))
                // Done starts disabled unless a new look was reported; enableToolbarCta turns it
                // on after any later change.
                setToolbarCtaEnabled(isNewShowcaseLookAdded ?: false)
            }
            currentBinding.toolbar.setToolbarCtaListener {
                doneClickListener?.onDoneClicked()
            }

            updateEmptyState()

            // The adapter gets the shared portFolioList and this fragment as its three listeners;
            // its click lambda opens the showcase screen for IMAGE items and shows an error toast
            // for any other type.
            myPortFolioRecyclerAdapter = MyPortfolioAdapter(portFolioList,
                this, this, this, {
                    if (it.type == "IMAGE") {
                        launchMyPostsActivity(requireActivity())
                    } else {
                        showErrorMessage()
                    }
                })
            // Swipe and drag handling wraps the adapter, which reports moves and deletions back
            // through onRangeChanged and onIndexChanged.
            val callback: ItemTouchHelper.Callback =
                PortfolioSwipeCallback(myPortFolioRecyclerAdapter!!)
            touchHelper = ItemTouchHelper(callback).apply {
                attachToRecyclerView(binding?.listView)
            }

            binding?.listView?.adapter = myPortFolioRecyclerAdapter
            binding?.listView?.addItemDecoration(
                DividerItemDecoration(
                    requireActivity()
                )
            )
        }

        // Observers are bound to the fragment's view lifecycle; a result already held when the
        // view is created belongs to an earlier view and is skipped.
        val heldUploadResult = profileViewModel.uploadFileLiveData.value
        profileViewModel.uploadFileLiveData.observe(viewLifecycleOwner,{
            if (it !== heldUploadResult) onUploadResult(it)
        })

        val heldRemoteUrlsResult = baseViewModel.uploadRemoteUrlsLiveData.value
        baseViewModel.uploadRemoteUrlsLiveData.observe(viewLifecycleOwner,{res->
            if (res !== heldRemoteUrlsResult) onInstagramUploadResult(res)
        })

        binding?.actionButton?.apply {
            text = String.format(
                getString(R.string.add_looks),
                GroupChatUtils.getContentNoun(activity?.intent?.getStringExtra("clubType"))
            )
            // The action button and the title text share the same picker launch.
            setOnClickListener {
                eventTracker.trackSimpleEvent("CLICKED ON ADD PORTFOLIO IMAGE")
                openMediaSelectorDialog(this@MyPortfolioFragment)
            }
        }

        binding?.titleText?.setOnClickListener {
            openMediaSelectorDialog(this@MyPortfolioFragment)
        }

        // With addLook set, the picker opens at once by simulating a click on the title text.
        addLook = arguments?.getBoolean("addLook") ?: false
        if (addLook) binding?.titleText?.performClick()

    }

    private fun onUploadResult(resource: Resource<String>) {
        // The companion entry points can call this outside the view observer, so results are
        // dropped once the fragment is no longer added.
        if (!isAdded) return
        when (resource.status) {
            Resource.Status.LOADING -> {
                // show loading
                binding?.apply {
                    progressView?.show()
                    titleText?.hide()
                }
            }
            Resource.Status.SUCCESS -> {
                // hide loading
                enableToolbarCta()
                binding?.apply {
                    progressView?.hide()
                    titleText?.show()
                }
                // A SUCCESS with null data hides progress and enables Done but adds no row.
                val item = resource.data as String?
                item?.let {
                    // The single uploaded url fills every image-size field of a new IMAGE Result,
                    // so each crop variant shows the same image.
                    val alreadyPresentFeedPost = Result()
                    alreadyPresentFeedPost.gridCropUrl = it
                    alreadyPresentFeedPost.mobileCropSquareUrl = it
                    alreadyPresentFeedPost.mobileCropUrl = it
                    alreadyPresentFeedPost.mobileCropThumbnailUrl = it
                    alreadyPresentFeedPost.originalUrl = it
                    alreadyPresentFeedPost.url = it
                    alreadyPresentFeedPost.type = "IMAGE"
                    // The new item goes to the front; the last row is also refreshed, e.g. with
                    // three items after the insert, position 2 is rebound.
                    portFolioList.add(0, alreadyPresentFeedPost)
                    myPortFolioRecyclerAdapter?.notifyItemInserted(0)
                    myPortFolioRecyclerAdapter?.notifyItemChanged(portFolioList.size - 1)
                    // Posted so the scroll runs after the RecyclerView has handled the insertion.
                    binding?.listView?.post {
                        scrollToTopAfterUpload()
                    }
                    updateEmptyState()
                    val eventTrackingMap = HashMap<String, String>()
                    eventTrackingMap["source"] = "gallery"
                    eventTrackingMap["type"] = "portfolio"
                    eventTracker.logEventWithFlags("IMAGE UPLOADED",
                        eventTrackingMap
                    )
                }
            }
            Resource.Status.ERROR -> {
                // hide loading
                binding?.apply {
                    titleText?.show()
                    progressView?.hide()
                }
                activity?.let {
                    it.showToast(
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

    private fun onInstagramUploadResult(resource: Resource<RemoteUrlsResponse>) {
        if (!isAdded) return
        when (resource.status) {
            Resource.Status.LOADING -> {
                // show loading
                binding?.apply {
                    progressView?.show()
                    titleText?.hide()
                }
            }
            Resource.Status.SUCCESS -> {
                // Each request carries one remote url, so only the first url of each response is
                // read.
                val fileUrl = resource.data?.data?.urls?.get(0)
                // urlsToUpload counts pending Instagram uploads; removing one entry marks this
                // one as finished.
                if (urlsToUpload.isNotEmpty()) urlsToUpload.removeAt(0)
                var destinationUrl = resource.data?.data?.urls?.get(0)?.destinationUrl
                // A response with a destination url is put at the front of the list without
                // notifying the adapter yet; one without it lowers noOfUrlsToUpload, so the final
                // range insert counts only the rows actually added.
                if (destinationUrl.isNullOrEmpty().not()) {
                    val alreadyPresentFeedPost = Result()
                    alreadyPresentFeedPost.gridCropUrl = destinationUrl
                    alreadyPresentFeedPost.mobileCropSquareUrl = destinationUrl
                    alreadyPresentFeedPost.mobileCropUrl = destinationUrl
                    alreadyPresentFeedPost.mobileCropThumbnailUrl = destinationUrl
                    alreadyPresentFeedPost.originalUrl = destinationUrl
                    alreadyPresentFeedPost.url = destinationUrl
                    alreadyPresentFeedPost.type = "IMAGE"
                    portFolioList.add(0, alreadyPresentFeedPost)
                } else {
                    noOfUrlsToUpload--
                }
                // E.g. three urls picked and the second response has no destination: the count
                // drops 3 to 2, two Results are added, and after the third response
                // notifyItemRangeInserted(0, 2) runs once.
                if (urlsToUpload.isEmpty()) {
                    // hide loading once every selected url is uploaded
                    enableToolbarCta()
                    updateEmptyState()
                    binding?.apply {
                        titleText?.show()
                        progressView?.hide()
                    }
                    // noOfUrlsToUpload is the size captured when the selection arrived, less the
                    // responses that failed or carried no destination url.
                    myPortFolioRecyclerAdapter?.notifyItemRangeInserted(0,noOfUrlsToUpload)
                    myPortFolioRecyclerAdapter?.notifyItemChanged(portFolioList.size -1)
                    binding?.listView?.post {
                        scrollToTopAfterUpload()
                    }
                }
                // Logged for every SUCCESS response, including one without a destination url.
                val eventTrackingMap = HashMap<String, String>()
                eventTrackingMap["source"] = "insta"
                eventTrackingMap["type"] = "portfolio"
                eventTracker.logEventWithFlags("IMAGE UPLOADED",
                    eventTrackingMap
                )
            }
            // Progress is hidden on any error, even while other urls are still pending.
            Resource.Status.ERROR -> {
                // hide loading
                binding?.apply {
                    titleText?.show()
                    progressView?.hide()
                }
                // An error also uses up one pending url and one expected row; e.g. two urls, the
                // first added and the second failing, leaves the count at 1, so
                // notifyItemRangeInserted(0, 1) announces the added row.
                if (urlsToUpload.isNotEmpty()) {
                    urlsToUpload.removeAt(0)
                    noOfUrlsToUpload--
                    if (urlsToUpload.isEmpty() && noOfUrlsToUpload > 0) {
                        enableToolbarCta()
                        updateEmptyState()
                        myPortFolioRecyclerAdapter?.notifyItemRangeInserted(0, noOfUrlsToUpload)
                        myPortFolioRecyclerAdapter?.notifyItemChanged(portFolioList.size - 1)
                    }
                }
                activity?.let {
                    it.showToast(
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

    override fun onViewHolderBound(viewHolder: RecyclerView.ViewHolder) {
        // The adapter passes a view holder here to begin a drag through the ItemTouchHelper.
        touchHelper.startDrag(viewHolder)
    }

    override fun onRangeChanged(fromPosition: Int, toPosition: Int) {
        // After a move the adapter's item list becomes portFolioList, so later adds and removals
        // act on the reordered list.
        portFolioList =
            (myPortFolioRecyclerAdapter?.items) as ArrayList<Result>
        enableToolbarCta()
        eventTracker.trackSimpleEvent("DRAGGED PORTFOLIO IMAGES")
    }

    override fun onIndexChanged(index: Int) {
        // The row is removed from the shared list, then the adapter is detached and set again so
        // every row is rebound, instead of notifying a single removal.
        portFolioList.removeAt(index)
        binding?.listView?.adapter = null
        binding?.listView?.adapter = myPortFolioRecyclerAdapter
        updateEmptyState()
        enableToolbarCta()
        eventTracker.trackSimpleEvent("CLICKED ON DELETE PORTFOLIO IMAGE")
    }

    fun enableToolbarCta() {
        // The flag is stored on the activity-shared ProfileViewModel, so it stays set after this
        // view is gone.
        profileViewModel.portfolioGotChanged = true
        binding?.toolbar?.setToolbarCtaEnabled(true)
    }

    fun updateEmptyState() {
        binding?.let {
            // An empty list shows the empty layout with a message naming the content noun and
            // hides the title; any item reverses this.
            if (portFolioList.isEmpty()) {
                it.contentLayout.show()
                it.titleText.hide()
                binding?.subtitleText?.text = String.format(
                    getString(R.string.you_have_no_portfolio_looks),
                    GroupChatUtils.getContentNoun(
                        activity?.intent?.getStringExtra(
                            "clubType"
                        )
                    )
                )
            } else {
                it.contentLayout.hide()
                it.titleText.show()
            }
        }
    }

    fun showErrorMessage() {
        activity?.let {
            it.showToast(
                getString(R.string.something_went_wrong)
            )
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        /** ReferralObserver's entry for a gallery upload result. */
        @JvmStatic
        fun onUploadResult(fragment: MyPortfolioFragment, resource: Resource<String>) = fragment.onUploadResult(resource)

        /** AuthObserver's entry for an Instagram upload result. */
        @JvmStatic
        fun onInstagramUploadResult(fragment: MyPortfolioFragment, resource: Resource<RemoteUrlsResponse>) =
            fragment.onInstagramUploadResult(resource)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 comes from openMediaSelectorDialog and UCrop.REQUEST_CROP from the crop
        // step; any unmatched code shows the error toast.
        when (requestCode) {
            // image picked from the gallery or from Instagram
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val contentLookTag = data?.getStringExtra("source")
                    if (contentLookTag == "instagram") {
                        // Each selected url is sent as its own RemoteUrlsUpload request, so
                        // onInstagramUploadResult receives one result per url and counts them
                        // down.
                        urlsToUpload = data?.extras?.getStringArrayList("insta_image_urls") ?: arrayListOf()
                        noOfUrlsToUpload = urlsToUpload.size
                        urlsToUpload.forEach {
                            it?.let { sourceUrl ->
                                val remoteUrl = RemoteUrlsUpload.RemoteUrl(sourceUrl)
                                val uploadRemoteUrlsRequestBody = RemoteUrlsUpload(arrayListOf(remoteUrl))
                                baseViewModel.uploadRemoteUrlsToDatabase(uploadRemoteUrlsRequestBody)
                            }
                        }
                        context?.let {
                            LogUtils.logWithTag(it, "Selected urls size: ", urlsToUpload.size.toString())
                        }
                    } else {
                        val resultUri: Uri? = data?.data
                        resultUri?.run {
                            // Any other source crops the picked uri to a 3:4 ratio, and the
                            // cropped image returns under UCrop.REQUEST_CROP.
                            ImageCropper.cropImage(
                                this,
                                this@MyPortfolioFragment,
                                "3x4",
                                3.0f,
                                4.0f,
                                false
                            )
                        }
                    }
                } else {
                    // Cancelling the picker when the screen was opened only to add a look leaves
                    // the screen.
                    if (addLook) {
                        // finish from here itself
                        activity?.onBackPressed()
                    }
                }
            }
            UCrop.RESULT_ERROR -> {
                showErrorMessage()
            }
            UCrop.REQUEST_CROP -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The upload is only started while the fragment is added; a missing result
                        // intent shows the error toast.
                        if (isAdded) {
                            if (data == null) {
                                showErrorMessage()
                            } else {
                                val resultUri: Uri? = UCrop.getOutput(data)
                                resultUri?.run {
                                    // The cropped output is read into a File and uploaded; the
                                    // result arrives through uploadFileLiveData in onUploadResult.
                                    val file = FileUtils.getFileFromUri(context, this)
                                    val fileHolder = FileHolder().apply {
                                        this.file = file
                                    }
                                    profileViewModel.uploadFileToDatabase(fileHolder)
                                }
                            }
                        }
                    }
                    else -> {
                        showErrorMessage()
                    }
                }
            }
            else -> {
                showErrorMessage()
            }
        }
    }

    /** Opens the screen listing the member's showcase posts. */
    private fun launchMyPostsActivity(activity: Activity) {
        activity.startActivity(Intent(activity, AllShowcaseActivity::class.java))
    }

    /**
     * Opens the image picker (gallery or Instagram, several at once); the pick comes back to
     * onActivityResult under request code 2.
     */
    private fun openMediaSelectorDialog(fragment: Fragment) {
        fragment.startActivityForResult(ImagePickerActivity.createIntent(fragment.requireContext(), true), 2)
    }

    fun scrollToTopAfterUpload() {
        // New items are put at the front, so scrolling to position 0 shows them.
        binding?.listView?.scrollToPosition(0)
    }
}
