/*
 * Shows one showcase list, reviewed or to be reviewed as the arguments choose, in a three-column
 * grid that loads ten items per page through a view model shared with the hosting activity.
 * Requests go through groupViewModel.loadShowcaseData, and results come back on the LiveData that
 * matches isReviewed into handleShowcaseResponse. That method replaces or appends adapter items,
 * shows the empty state and reports totals to ReviewUpdateListener. The page, isLoading and
 * stopPagination fields are shared with ShowcasePaginationScrollListener, which advances the page
 * as the user scrolls. Swipe-to-refresh and EventBus string events both restart at page one
 * through refreshShowcase.
 */
package app.groups.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.content.Intent
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.show
import app.analytics.toast
import app.common.resource.Resource
import app.databinding2.ListScreenBinding5
import app.listeners.BaseMediaFragment
import app.groups.ui.ShowcaseGridAdapter
import com.syvedex.R
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.data.TextCommon
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.EventNames

class ShowcaseListFragment : BaseMediaFragment(), SwipeRefreshLayout.OnRefreshListener {

    var occurenceId: String = ""
        private set

    private var binding: ListScreenBinding5? = null
    /**
     * One-based page number sent with each request; the scroll listener increments it and
     * refreshShowcase resets it to 1.
     */
    var page: Int = 1
    /**
     * Becomes true when the first page is empty or a later page returns no items, and while it is
     * true the scroll listener requests nothing more. refreshShowcase and onViewCreated reset it.
     */
    var stopPagination: Boolean = false
        private set
    /**
     * The scroll listener sets this right after it requests a page, and a SUCCESS or ERROR
     * response clears it, so scrolling cannot request another page until the current one answers.
     */
    var isLoading: Boolean = false

    private var courseId: String = ""
    private var adapter: ShowcaseGridAdapter? = null
    private val list = mutableListOf<String>()

    var isReviewed: Boolean = false
        private set
    /**
     * Held as a plain field rather than in the arguments bundle, so it is set only through
     * newInstance; every call goes through a safe call and is skipped when null.
     */
    var updateReview: ReviewUpdateListener? = null
    var title: String? = null
        private set

    private val userManager: OnboardPrefs by inject()

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    interface ReviewUpdateListener {
        fun onStatsUpdated(
            totalReviewed: Int,
            totalUnreviewed: Int,
            featureText: TextCommon?,
            hideReview: Boolean
        )
    }

    // Shared with the hosting activity
    private val groupViewModel: GroupViewModel by sharedViewModel()

    companion object {

        private const val ZERO = 0

        fun newInstance(
            isReviewed: Boolean,
            occurenceId: String,
            itemCode: String,
            title: String,
            updateReview: ReviewUpdateListener
        ): ShowcaseListFragment {

            val bundle = Bundle().apply {
                putBoolean("is_reviewed", isReviewed)
                putString("occurenceID", occurenceId)
                putString("item_code", itemCode)
                putString("title", title)
            }

            return ShowcaseListFragment().apply {
                this.updateReview = updateReview
                arguments = bundle
            }
        }
    }

    internal fun fetchShowcasePage() {
        groupViewModel.loadShowcaseData(
            courseId,
            occurenceId,
            page,
            10,
            isReviewed
        )
    }

    internal fun getAdapter(): ShowcaseGridAdapter? {
        return adapter
    }

    /**
     * Used by swipe-to-refresh and EventBus events; because page is 1 again, the next SUCCESS
     * calls setItems instead of appendItems. Example: after scrolling to page 3, a refresh
     * requests page 1 and its results go to setItems.
     */
    fun refreshShowcase() {
        stopPagination = false
        page = 1
        fetchShowcasePage()
    }

    fun handleShowcaseResponse(
        res: Resource<ShowcaseResponse>
    ) {

        // Without this check, requireContext would throw if a response arrives while this
        // fragment is detached.
        if (!isAdded) return

        when (res.status) {

            // Only the first page shows the pull-to-refresh spinner; later pages load without it.
            Resource.Status.LOADING -> {
                if (page == 1) {
                    binding?.refreshLayout?.isRefreshing = true
                }
            }

            Resource.Status.SUCCESS -> {

                isLoading = false

                // Anything other than an explicit true counts as failure, including a missing
                // body: a toast is shown and the stats callback is skipped.
                if (res.data?.isSuccess != true) {
                    requireContext().toast(getString(R.string.something_went_wrong))
                    binding?.refreshLayout?.isRefreshing = false
                    binding?.progressBar?.hide()
                    return
                }

                // When results is null the list is left as it is, but the stats below are still
                // reported.
                res.data?.data?.results?.let { dataList ->

                    if (dataList.isEmpty() && page == 1) {

                        // An empty first page hides the grid, shows the empty container with a
                        // message chosen by isReviewed and stops pagination.
                        binding?.apply {
                            container.show()
                            recyclerView.hide()
                        }

                        if (isReviewed) {
                            binding?.titleText?.text =
                                getString(R.string.you_havent_reviewed_any_submission)
                        } else {
                            binding?.titleText?.text =
                                getString(R.string.there_are_no_submission_yet)
                        }

                        stopPagination = true
                    } else {

                        binding?.container?.hide()

                        // Page 1 replaces the items and later pages append. Example: if page 3
                        // comes back empty, stopPagination turns true and the empty list is
                        // appended, so further scrolling requests nothing.
                        if (page == 1) {
                            adapter?.setItems(dataList)
                        } else {

                            if (dataList.isEmpty()) {
                                stopPagination = true
                            }

                            adapter?.appendItems(dataList)
                        }

                        isLoading = false

                        binding?.recyclerView?.show()
                    }
                }

                // Reported after every successful response that passes the isSuccess check, with
                // missing counts as 0 and a missing hideReview as false.
                updateReview?.onStatsUpdated(
                    res.data?.data?.totalReviewedCount ?: ZERO,
                    res.data?.data?.totalUnreviewedCount ?: ZERO,
                    res.data?.data?.featureText,
                    res.data?.data?.hideReview ?: false
                )

                binding?.refreshLayout?.isRefreshing = false

                binding?.apply {
                    progressBar.show()

                    recyclerView.addOnScrollListener(
                        ShowcasePaginationScrollListener(this@ShowcaseListFragment)
                    )
                }

                binding?.progressBar?.hide()
            }

            // Clearing isLoading lets the scroll listener try again after a failure.
            Resource.Status.ERROR -> {
                isLoading = false
                requireContext().toast(getString(R.string.something_went_wrong))

                binding?.refreshLayout?.isRefreshing = false
                binding?.progressBar?.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole life of the fragment, not just its view, and paired with
        // unregister in onDestroy; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recyclerview,
            container,
            false
        )

        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Reloads the list when another screen reports a showcase change
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        if (message == EventNames.showcaseRefreshEvent() || message == EventNames.showcaseUpdateEvent()) {
            refreshShowcase()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.hide()

        occurenceId = arguments?.getString("occurenceID").orEmpty()
        courseId = arguments?.getString("item_code").orEmpty()
        isReviewed = arguments?.getBoolean("is_reviewed") ?: false
        title = arguments?.getString("title").orEmpty()

        page = 1
        stopPagination = false
        isLoading = false
        groupViewModel.loadShowcaseData(
            courseId,
            occurenceId,
            1,
            10,
            isReviewed
        )

        // A tap logs an analytics event and opens ShowcaseReviewFragment in
        // R.id.fragment_container for that item, using an empty id when the item has none.
        adapter = ShowcaseGridAdapter(
            arrayListOf(),
            userManager.clubType
        ) { content, adapterPosition ->

            eventTracker.trackEvent(
                "CLICKED ON MEMBER SHOWCASE",
                hashMapOf(
                    "occurenceId" to occurenceId,
                    "workshopTitle" to title.toString(),
                    "source" to if (isReviewed) "reviewed" else "to be reviewed"
                )
            )

            baseActivity.addFragment(
                R.id.fragment_container,
                ShowcaseReviewFragment.newInstance(
                    content._id.orEmpty(),
                    0,
                    occurenceId,
                    content.type,
                    isReviewed
                ),
                "Showcase Single Fragment"
            )
        }

        binding?.recyclerView?.adapter = adapter
        // GridLayoutManager extends LinearLayoutManager, and the scroll listener's cast depends on
        // that.
        binding?.recyclerView?.layoutManager =
            GridLayoutManager(requireContext(), 3)

        binding?.refreshLayout?.setOnRefreshListener(this)

        // Only the LiveData for this fragment's list is observed, so two fragments sharing the
        // view model each handle their own results. Observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        if (isReviewed) {
            groupViewModel.reviewedShowcaseLiveData.observe(viewLifecycleOwner) {
                handleShowcaseResponse(it)
            }
        } else {
            groupViewModel.toBeReviewedShowcaseLiveData.observe(viewLifecycleOwner) {
                handleShowcaseResponse(it)
            }
        }
    }

    override fun onRefresh() {
        refreshShowcase()
    }
}
