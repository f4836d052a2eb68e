/*
 * Shows a paginated list of members for one assignment occurrence, with two review filters and a
 * header describing the session. onViewCreated works out the course and occurrence IDs, makes the
 * first fetch and observes membersLiveData. handleMembersState turns each Resource into the empty,
 * list or error UI. Filter taps, pull-to-refresh and loadMembers all call fetchMembers with a page
 * size of 10. The page, currentFilterIndex, stopPagination and isLoading fields are shared with
 * the helper classes that receive this fragment.
 */
package app.observers

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.logWithTag
import app.analytics.show
import app.analytics.showToast
import app.common.resource.Resource
import app.dialog.DateUtils
import app.dialog.loadUrl
import app.home.holder.ItemActionListener
import app.listeners.BaseMediaFragment
import app.ui.adapter.ExpertListAdapter
import com.syvedex.R
import com.syvedex.assignment.data.MembersListResponse
import com.syvedex.assignment.viewmodel.AssignmentViewModel
import app.databinding2.SwipeRefreshBinding
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.views.ABEmptyView
import com.syvedex.uikit.views.ui.LinearLayoutView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as the ItemActionListener for filter taps on formLayout and as the SwipeRefreshLayout
 * listener for pull-to-refresh.
 */
class AssignmentMembersFragment :
    BaseMediaFragment(),
    ItemActionListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * sharedViewModel scopes both view models to the host activity, so the group item selected on
     * another screen can be read here.
     */
    private val groupViewModel: GroupViewModel by sharedViewModel()
    val assignmentViewModel: AssignmentViewModel by sharedViewModel()

    /**
     * Stays empty until onViewCreated runs, and stays empty if no group item is selected.
     */
    var courseId = ""
        private set
    /**
     * Taken from the group item, but replaced by the "occurenceID" argument when the fragment was
     * not opened from a group.
     */
    var occurenceId = ""
        private set
    /**
     * Index 0 fetches with the flag false and is tracked as "To be Reviewed". Any other index
     * fetches with true and is tracked as "Reviewed".
     */
    var currentFilterIndex = 0
        private set
    private var isFromGroup = false
    private val list: MutableList<String> = mutableListOf()
    private val userManager: OnboardPrefs by inject()

    private var binding: SwipeRefreshBinding? = null
    private var adapter: ExpertListAdapter? = null

    /**
     * One-based page number. It is reset to 1 on view creation, filter change and refresh.
     * loadMembers requests the page as it stands, and nothing in this class increments it.
     */
    var page = 1
    /**
     * Only this class clears it, after a successful non-empty page.
     */
    var isLoading = false
    /**
     * Becomes true when the first page is empty or a later page returns no items. Every reset to
     * page 1 clears it.
     */
    var stopPagination = false
        private set
    /**
     * The result callback is empty, so results from activities started through it are ignored.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
        private set

    companion object {

        /**
         * The occurenceId argument is only read when isFromGroup is false.
         */
        fun newInstance(isFromGroup: Boolean, occurenceId: String?): AssignmentMembersFragment {
            val args = Bundle()
            args.putBoolean("is_from_group", isFromGroup)
            args.putString("occurenceID", occurenceId)
            val fragment = AssignmentMembersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SwipeRefreshBinding.inflate(inflater, container, false)
        // Registration happens here, before the fragment reaches STARTED, which the Activity
        // Result API requires.
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult? ->
            }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseId = groupViewModel.currentGroupItem?.parseData()?.courseId ?: ""
        occurenceId = groupViewModel.currentGroupItem?.parseData()?.occurenceId ?: ""
        // A missing argument defaults to false, so the fragment behaves as the standalone My
        // Assignments screen.
        isFromGroup = arguments?.getBoolean("is_from_group", false) ?: false
        binding?.toolbar?.setTitle(getString(R.string.my_assignments))
        if (isFromGroup) {
            binding?.toolbar?.hide()
            binding?.toolbar?.setToolbarCtaListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } else {
            // Outside the group flow, the argument replaces any ID taken from the group item, even
            // with an empty string when the argument is null.
            occurenceId = arguments?.getString("occurenceID") ?: ""
        }

        // This map feeds the landing event and is also passed to the click handler, so later
        // events carry the same occurrence and source.
        val map = hashMapOf(
            "occurenceId" to occurenceId,
            "source" to if (isFromGroup) "My Groups" else "My Assignments"
        )

        eventTracker.logEvent("ASSIGNMENT EXPERT ASSIGNMENT MEMBER LIST LANDED", map)

        // Resetting here makes a recreated view start from the first page with filter 0, whatever
        // state was left from before.
        page = 1
        currentFilterIndex = 0
        stopPagination = false
        // The first load is always page 1 of filter 0 (flag false).
        assignmentViewModel.fetchMembers(
            courseId,
            occurenceId,
            1, 10,
            false
        )
        // The adapter starts empty and is filled by the first successful response.
        adapter = ExpertListAdapter(ArrayList(), ExpertReviewClickHandler(this, map))
        binding?.listView?.adapter = adapter
        binding?.formLayout?.setOnItemCallBack(this)
        binding?.refreshLayout?.setOnRefreshListener(this)
        // Toggles the brief. At exactly 180° a tap hides subtitleView and rotates back to 0 over
        // 500 ms. Any other angle, including one in the middle of an animation, rotates to 180 and
        // shows it.
        binding?.pictureView?.setOnClickListener {
            val rotation = binding?.pictureView?.rotation
            if (rotation != null && rotation == 180f) {
                binding?.subtitleView?.hide()
                binding?.pictureView?.let { view ->
                    ObjectAnimator.ofFloat(view, "rotation", 180f, 0f).apply {
                        duration = 500 // Animation duration in milliseconds
                        start()
                    }
                }
            } else {
                binding?.pictureView?.let { view ->
                    ObjectAnimator.ofFloat(view, "rotation", 0f, 180f).apply {
                        duration = 500 // Animation duration in milliseconds
                        start()
                    }
                }
                binding?.subtitleView?.show()
            }
        }

        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. The isAdded check in handleMembersState remains as a guard.
        assignmentViewModel.membersLiveData.observe(viewLifecycleOwner) {
            handleMembersState(it)
        }
    }

    fun getAdapter(): ExpertListAdapter? {
        return adapter
    }

    // Loads the current page for the selected filter
    fun loadMembers() {
        // Maps the filter to the fetch flag: 0 gives false and anything else gives true. For
        // example, currentFilterIndex 1 with page 3 requests page 3 of the reviewed list.
        if (currentFilterIndex == 0) {
            assignmentViewModel.fetchMembers(
                courseId,
                occurenceId,
                page, 10,
                false
            )
        } else {
            assignmentViewModel.fetchMembers(
                courseId,
                occurenceId,
                page, 10,
                true
            )
        }
    }

    private fun handleMembersState(it: Resource<MembersListResponse>) {
        // LiveData can still deliver while the fragment is detached. Touching resources or the
        // context then would throw, so the update is dropped.
        if (!isAdded) return
        when (it.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS status whose body has isSuccess not true is shown as an error.
                if (it.data?.isSuccess == true) {
                    val data = it.data?.data
                    data?.items?.let { items ->
                        if (items.isEmpty() && page == 1) {
                            if (currentFilterIndex == 0) {
                                binding?.descriptionView?.text =
                                    getString(R.string.there_are_no_submission_yet)
                            } else {
                                binding?.descriptionView?.text =
                                    getString(R.string.you_havent_reviewed_any_submission)
                            }
                            binding?.descriptionView?.show()
                            binding?.backgroundView?.show()
                            stopPagination = true
                            binding?.listView?.hide()
                        } else {
                            binding?.descriptionView?.hide()
                            binding?.backgroundView?.hide()
                            // Page 1 replaces the adapter contents and rebinds the filter card.
                            // Later pages append.
                            if (page == 1) {
                                adapter?.setItems(items)
                                binding?.formLayout?.let { view ->
                                    LinearLayoutView.bindCard(view, assignmentViewModel.getFilterOptions(
                                        currentFilterIndex
                                    ))
                                }
                            } else {
                                // An empty later page means the list is exhausted, so no further
                                // pages are requested.
                                if (items.isEmpty()) {
                                    stopPagination = true
                                }
                                adapter?.addItems(items)
                            }
                            isLoading = false
                            binding?.listView?.show()
                        }
                    }
                    // Header fields are set only when present, so missing values leave the
                    // previous text or image in place.
                    val body = data?.workshopInfo
                    binding?.headerView?.let {
                        if (isFromGroup) {
                            it.root.hide()
                        } else {
                            it.root.show()
                        }
                        body?.image?.let { image ->
                            it.avatar.loadUrl(
                                image
                            )
                        }
                        body?.title?.let { title ->
                            it.description.text = title
                        }
                        body?.sessionDate?.let { date ->
                            val dueDate = DateUtils.formatDate(date, "dd MMMM, hh:mm aa")
                            it.title.text = dueDate
                        }

                        body?.dueDate?.let { subtitle ->
                            it.subtitle.text = subtitle
                        }
                    }
                    // This block runs on every successful response, on any page, and rebinds the
                    // filter card with the current index.
                    binding?.let {
                        it.progressView.show()
                        it.dividerView?.show()
                        it.subtitleView.text = data?.brief
                        it.titleView.show()
                        if (isFromGroup) {
                            it.subtitleView.hide()
                            it.pictureView.show()
                            // Resetting to 0 matches the hidden subtitle, so the next tap takes
                            // the rotate-to-180 branch and shows the brief.
                            it.pictureView.rotation = 0f
                        } else {
                            it.pictureView.hide()
                            it.subtitleView.show()
                        }
                        it.formLayout.show()
                        LinearLayoutView.bindCard(
                            it.formLayout,
                            assignmentViewModel.getFilterOptions(currentFilterIndex)
                        )
                        // The listener gets the fragment and the binding, so it can read page,
                        // isLoading and stopPagination.
                        it.listView.addOnScrollListener(MembersLoadMoreListener(this, it))
                    }
                } else {
                    showErrorState()
                }
                // Runs after both the success branch and the isSuccess-false branch, so the
                // spinners never stay visible.
                binding?.progressView?.hide()
                binding?.refreshLayout?.isRefreshing = false
            }

            Resource.Status.ERROR -> {
                showErrorState()
            }

            // Later pages show no refresh spinner while loading, so the list does not jump during
            // infinite scroll.
            Resource.Status.LOADING -> {
                if (page == 1) {
                    binding?.refreshLayout?.isRefreshing = true
                }
            }
        }
    }

    /**
     * On page 1 the list is replaced by a full-screen generic error with a retry button. On later
     * pages the list stays, the loader row is removed and a toast is shown.
     */
    fun showErrorState() {
        binding?.progressView?.hide()
        binding?.refreshLayout?.isRefreshing = false
        if (page == 1) {
            binding?.titleView?.hide()
            binding?.subtitleView?.hide()
            binding?.pictureView?.hide()
            binding?.listView?.hide()
            binding?.emptyView?.let {
                ABEmptyView.applyState(it, ABEmptyView.GENERIC_ERROR)
                it.show()
                // Retry hides the error view and refetches the same page with the current filter.
                // The LOADING and SUCCESS states then restore the rest of the UI.
                it.setCtaClickListener(object : ABEmptyView.OnCtaClickListener { override fun onClick() {
                    it.hide()
                    if (currentFilterIndex == 0) {
                        assignmentViewModel.fetchMembers(
                            courseId,
                            occurenceId,
                            page, 10,
                            false
                        )
                    } else {
                        assignmentViewModel.fetchMembers(
                            courseId,
                            occurenceId,
                            page, 10,
                            true
                        )
                    }
                } })
            }
        } else {
            adapter?.removeLoader()
            requireContext().showToast(getString(R.string.something_went_wrong))
        }
    }

    /**
     * position is the tapped filter's index, stored as currentFilterIndex so later page loads and
     * retries use the same filter. tapAction is only logged.
     */
    override fun onItemAction(position: Int, tapAction: HomeBaseResponse.TapAction?) {
        this.currentFilterIndex = position
        requireContext().logWithTag("tapAction", tapAction.toString())
        stopPagination = false
        // Switching filters restarts from page 1 with pagination re-enabled. The page-1 success
        // path then replaces the list.
        page = 1
        if (position == 0) {
            eventTracker.trackEvent("ASSIGNMENT EXPERT FILTER CLICKED", label = "To be Reviewed")
            assignmentViewModel.fetchMembers(
                courseId,
                occurenceId,
                page, 10,
                false
            )
        } else {
            eventTracker.trackEvent("ASSIGNMENT EXPERT FILTER CLICKED", label = "Reviewed")
            assignmentViewModel.fetchMembers(
                courseId,
                occurenceId,
                page, 10,
                true
            )
        }
    }

    /**
     * Same reset as a filter change, but it keeps the current filter. For example, with filter 1
     * selected it refetches page 1 with the flag true.
     */
    fun refreshMembers() {
        stopPagination = false
        page = 1
        if (currentFilterIndex == 0) {
            assignmentViewModel.fetchMembers(
                courseId,
                occurenceId,
                page, 10,
                false
            )
        } else {
            assignmentViewModel.fetchMembers(
                courseId,
                occurenceId,
                page, 10,
                true
            )
        }
    }

    /**
     * A pull-to-refresh gesture ends up here. The spinner is cleared when the response arrives, or
     * in showErrorState.
     */
    override fun onRefresh() {
        refreshMembers()
    }
}
