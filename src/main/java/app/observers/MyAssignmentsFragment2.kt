/*
 * Shows the user's assignments for a batch as a paged list. Each resume rebuilds the adapter and
 * scroll listener and requests page 1, and scrolling to the end requests the next page. The view
 * model's live data feeds every result into applyUiState, which fills the list, shows criteria,
 * toggles the two progress bars and shows empty or error states whose retry calls loadAssignments.
 * The page counter and isLoading flag are shared by the scroll listener and applyUiState, so the
 * listener asks for another page only after a state has cleared the flag.
 */
package app.observers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.common.resource.Status.ERROR
import app.common.resource.Status.LOADING
import app.common.resource.Status.SUCCESS
import app.databinding2.WorkshopDetailBindingBase
import app.dialog.DividerItemDecoration
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import app.network.NetworkUtils
import app.ui.adapter.AssignmentAdapter
import com.syvedex.R
import com.syvedex.assignment.data.MyAssignmentsResponse
import com.syvedex.assignment.ui.activity.AssignmentFeedbackActivity
import com.syvedex.assignment.ui.activity.ViewAssignmentActivity
import com.syvedex.assignment.viewmodel.AssignmentViewModel
import com.syvedex.uikit.views.ABEmptyView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyAssignmentsFragment2 : BaseMediaFragment() {
    /**
     * Null until onCreateView inflates it, and every use goes through safe calls, so UI updates
     * made without a view do nothing.
     */
    private var binding : WorkshopDetailBindingBase ?= null
    /**
     * Guards the scroll listener against asking for a page twice; every resource state clears it
     * again, except an empty later page, which leaves it set to end paging.
     */
    var isLoading = false
    /**
     * Resolved lazily by Koin; its assignments live data is the only channel through which fetch
     * results reach this screen.
     */
    val assignmentViewModel : AssignmentViewModel by viewModel()
    /**
     * One-based page number shared by the scroll listener, which increments it before fetching,
     * and applyUiState, which checks it to pick the progress bar and to handle criteria and empty
     * results.
     */
    var page = 1
    val limit = 10
    var batchCode : String = ""
    private var title = "My Assignments"
    /**
     * Replaced with a new, empty adapter on every resume; each non-empty page is passed to it
     * through updateItems.
     */
    private var adapter : AssignmentAdapter?= null

    companion object{
        /**
         * Key of the activity intent extra read as the landing event's source.
         */
        private const val SOURCE = "source"
        /**
         * Key of the fragment argument holding the batch code sent with every fetch.
         */
        private const val BATCH_CODE = "batchCode"

    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated without attaching, since the fragment system attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_my_assignments, container, false)
        return binding?.root
    }

    /**
     * All list setup lives here, so it runs again each time the fragment returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()

        batchCode = arguments?.getString(BATCH_CODE) ?: ""
        title = arguments?.getString("title") ?: "My Assignments"
        // The adapter below starts empty on every resume, so the list loads again from page 1.
        page = 1


        // Results of this request reach applyUiState through the observer registered in
        // onViewCreated.
        loadAssignments()
        var adapterArray = arrayListOf<MyAssignmentsResponse.AssignmentInfo>()
        // Items whose isLocked is true or null ignore clicks; unlocked ones open the feedback
        // screen when isReviewed is true and the view screen otherwise, passing the activity's
        // clubType extra, then log the click with the workshop title and the state the adapter
        // reports.
        adapter = AssignmentAdapter(adapterArray){it,state ->
            if (it.isLocked == false) {
                val intent =
                    if (it.isReviewed == true) {
                        AssignmentFeedbackActivity.createIntent(
                            requireContext(),
                            it.occurenceId ?: "",
                            "MY ASSIGNMENTS",
                            activity?.intent?.getStringExtra(
                                "clubType"
                            )
                        )
                    } else {
                        ViewAssignmentActivity.createIntent(
                            requireContext(),
                            it.occurenceId ?: "",
                            "MY ASSIGNMENTS",
                            activity?.intent?.getStringExtra(
                                "clubType"
                            )
                        )
                    }
                context?.startActivity(intent)
                eventTracker.logEventWithFlags(
                    "ASSIGNMENTS SCREEN CLICKED ON ASSIGNMENT",
                    hashMapOf(
                        "value" to (it.workshopInfo?.title ?: ""),
                        "state" to state
                    )
                )
            }
        }
        binding?.assignmentsRv?.adapter = adapter
        binding?.assignmentsRv?.addItemDecoration(
            DividerItemDecoration(requireContext(), 0))
        binding?.toolbar?.setTitle(title)
        val source = activity?.intent?.getStringExtra(SOURCE) ?: ""

        eventTracker.trackEventOptional("ASSIGNMENTS SCREEN LANDED", source)


        // The same manager is captured by the scroll listener below to measure visible and total
        // items.
        val manager = LinearLayoutManager(requireContext())
        binding?.assignmentsRv?.layoutManager = manager

        // Requests the next page once the list is scrolled to its end.
        binding?.assignmentsRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked, so upward movement and layout passes with a
                // dy of zero never page.
                if (dy > 0) {
                    val visibleItemCount = manager.childCount
                    val totalItemCount = manager.itemCount
                    val pastVisibleItems = manager.findFirstVisibleItemPosition()

                    if (!isLoading) {
                        // With 10 items loaded, 4 rows on screen and the first visible at position
                        // 6, 4 + 6 = 10 reaches the total and page 2 is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            page++
                            assignmentViewModel.fetchMyAssignments(batchCode,page,limit)
                            // Blocks further requests until the observer next delivers a state for
                            // this fetch.
                            isLoading = true
                        }
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to this fragment's view, so it is removed when the view is
        // destroyed and a recreated view registers only its own.
        assignmentViewModel.myAssignmentsLiveData().observe(viewLifecycleOwner, Observer {
            applyUiState(it)
        })
    }

    fun loadAssignments() {
        // Offline shows the NETWORK_ERROR empty state, and its retry button calls this again with the current
        // page.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // Sends the current page, so a retry after a failed later page asks for that page
            // again rather than page 1.
            assignmentViewModel.fetchMyAssignments(batchCode,page,limit)
        } else {
            binding?.emptyView?.apply {
                ABEmptyView.applyState(this, ABEmptyView.NETWORK_ERROR)
                show()
                setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                    override fun onClick() {
                        hide()
                        loadAssignments()
                    }
                })
            }
        }
    }

    private fun applyUiState(resource: Resource<MyAssignmentsResponse>) {
            // Results arriving after the fragment is detached are dropped, which also keeps
            // getString below from running without a context.
            if (!isAdded) return
            when (resource.status) {

                SUCCESS -> {
                    isLoading = false
                    // Criteria come from the first page only; later pages leave the header as the
                    // first page set it.
                    if (page == 1) {
                        // A response without criteria hides the header.
                        resource.data?.data?.criteria?.let{
                            binding?.apply {
                                criteriaTitle.text = it.text
                                criteriaIcon.loadUrl(it.icon ?: "")
                                criteriaContainer.show()
                            }
                        } ?: run {
                            binding?.criteriaContainer?.hide()
                        }
                    }
                    // A null list leaves the screen unchanged, an empty later page ends paging,
                    // while an empty first page shows the no-assignments view with a retry.
                    resource.data?.data?.assignments?.let {
                        if (it.isNotEmpty()) {
                            adapter?.updateItems(it, true)
                            (binding?.nestedScrollView)?.show()
                        } else if (page > 1) {
                            isLoading = true
                        } else {
                            (binding?.nestedScrollView)?.hide()
                            binding?.emptyView?.apply{
                                ABEmptyView.applyState(
                                    this,
                                    0,
                                    getString(R.string.you_have_no_assignment_yet)
                                )
                                show()
                                setCtaClickListener(object :
                                    ABEmptyView.OnCtaClickListener {
                                    override fun onClick() {
                                        hide()
                                        loadAssignments()
                                    }
                                })
                            }
                        }
                    }
                    // Both spinners are hidden on any success, covering first and later page loads
                    // alike.
                    binding?.progressBar?.hide()
                    binding?.progressBottom?.hide()
                    }
                LOADING -> {
                    isLoading = false
                    if (page == 1) {
                        binding?.progressBar?.show()
                    } else {
                        binding?.progressBottom?.show()
                    }
                }
                // Any failure replaces the list with the GENERIC_ERROR empty state and a retry that reloads the
                // current page.
                ERROR -> {
                    isLoading = false
                    binding?.progressBar?.hide()
                    binding?.progressBottom?.hide()
                    // The list is hidden whichever page failed, so items already loaded stay out
                    // of view until a later success with items shows it again.
                    binding?.nestedScrollView?.hide()
                    binding?.emptyView?.apply {
                        ABEmptyView.applyState(this, ABEmptyView.GENERIC_ERROR)
                        show()
                        setCtaClickListener(
                            object : ABEmptyView.OnCtaClickListener {
                                override fun onClick() {
                                    hide()
                                    loadAssignments()
                                }
                            })
                    }
                }
            }
        }
}
