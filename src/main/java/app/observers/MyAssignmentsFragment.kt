/*
 * Shows the user's assignments in a paged list. loadAssignments and onRefresh request a page from
 * AssignmentViewModel, and handleSessionState turns each loading, success or error result into
 * progress indicators, adapter updates or an empty view with a retry action. page, limit and
 * isLoading are shared with WorkshopScrollListener, which advances page and requests the next page
 * when the list is scrolled to its end. isLoading is the gate that keeps it from requesting while
 * a request is pending or after the list has run out.
 */
package app.observers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.databinding2.ReadReviewBinding
import app.dialog.DividerItemDecoration
import app.listeners.BaseMediaFragment
import app.network.NetworkUtils
import app.ui.adapter.WorkshopAdapter
import com.syvedex.R
import com.syvedex.assignment.data.SessionResponse
import com.syvedex.assignment.viewmodel.AssignmentViewModel
import com.syvedex.uikit.views.ABEmptyView
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyAssignmentsFragment : BaseMediaFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView; every use goes through ?., so view updates before then are skipped.
     */
    private var binding: ReadReviewBinding? = null
    private var adapter: WorkshopAdapter? = null
    /**
     * WorkshopScrollListener fetches only while this is false; it sets it true after each request.
     */
    var isLoading = false
    /**
     * One-based page number. Page 1 fills the list from scratch and shows the full-screen progress
     * bar.
     */
    var page = 1
    /**
     * Page size sent with every fetch; only this class can change it.
     */
    var limit = 10
        private set

    val assignmentViewModel: AssignmentViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReadReviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle as owner, so the observer is removed with this view.
        // handleSessionState ignores results unless isAdded.
        assignmentViewModel.getSessionsLiveData().observe(viewLifecycleOwner, RouterObserver(this, 0))
        loadAssignments()

        // Starts empty; MembersListOpener opens the members list for a tapped item.
        adapter = WorkshopAdapter(arrayListOf(), MembersListOpener(this), false, false)
        binding?.reviewList?.adapter = adapter
        binding?.reviewList?.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                30
            )
        )
        binding?.toolbar?.setTitle(getString(R.string.my_assignments))
        // Falls back to an empty string when the launching intent has no source extra.
        val source = activity?.intent?.getStringExtra("source") ?: ""
        eventTracker.trackEventOptional(
            "ASSIGNMENT EXPERT MY ASSIGNMENTS SCREEN LANDED",
            source
        )
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding?.reviewList?.layoutManager = linearLayoutManager
        binding?.refreshLayout?.setOnRefreshListener(this)

        // Shared with the scroll listener so the first-scroll event is tracked once per created
        // view.
        val scrolledFlag = Ref.BooleanRef()
        binding?.reviewList?.addOnScrollListener(
            WorkshopScrollListener(scrolledFlag, this, linearLayoutManager)
        )
    }

    fun handleSessionState(response: Resource<SessionResponse>) {
        if (isAdded) {
            when (response.status) {
                Resource.Status.LOADING -> {
                    // Cleared here too, so after onRefresh resets page to 1 the scroll gate opens
                    // again.
                    isLoading = false
                    if (page == 1) {
                        binding?.progressBar?.show()
                    } else {
                        binding?.progress?.show()
                    }
                }

                Resource.Status.SUCCESS -> {
                    binding?.refreshLayout?.isRefreshing = false
                    // If data or items is null, the list and empty view are left as they were.
                    response.data?.data?.items?.let {
                        // An empty first page means there is nothing at all, so the empty state
                        // shows and isLoading stays true to stop page-2 requests.
                        if (it.isEmpty() && page == 1) {
                            isLoading = true
                            binding?.emptyView?.let { emptyView ->
                                ABEmptyView.applyState(
                                    emptyView,
                                    0,
                                    getString(R.string.you_have_no_assignment_yet)
                                )
                                emptyView.show()
                                emptyView.setCtaClickListener(
                                    EmptyViewRetryListener(
                                        emptyView,
                                        this
                                    )
                                )
                            }
                        } else {
                            // The second argument is false only for page 1, so the adapter can
                            // tell a first page from a later one.
                            if (page == 1) {
                                adapter?.updateItems(it, false)
                            } else {
                                adapter?.updateItems(it, true)
                            }
                            // An empty later page closes the gate: for example, page 3 returning 0
                            // items sets isLoading true and scrolling requests no page 4.
                            isLoading = it.isEmpty()
                        }
                    }
                    // Both indicators are hidden whichever page was loading.
                    binding?.progressBar?.hide()
                    binding?.progress?.hide()
                }

                Resource.Status.ERROR -> {
                    binding?.refreshLayout?.isRefreshing = false
                    // Reopens the gate so a later scroll can request again.
                    isLoading = false
                    binding?.progressBar?.hide()
                    binding?.progress?.hide()
                    binding?.emptyView?.let {
                        ABEmptyView.applyState(it, ABEmptyView.GENERIC_ERROR)
                        it.show()
                        it.setCtaClickListener(EmptyViewRetryListener2(it, this))
                    }
                }
            }
        }
    }

    fun loadAssignments() {
        // Offline, the network-error state is shown and its retry calls this method again,
        // repeating until a connection exists.
        if (NetworkUtils.isConnected(requireContext())) {
            assignmentViewModel.fetchSessions(page, limit)
        } else {
            binding?.emptyView?.let {
                ABEmptyView.applyState(it, ABEmptyView.NETWORK_ERROR)
                it.show()
                it.setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                    override fun onClick() {
                        it.hide()
                        loadAssignments()
                    }
                })
            }
        }
    }

    override fun onRefresh() {
        // Unlike loadAssignments, this fetches with no connectivity check; isLoading is cleared
        // when the LOADING result arrives.
        page = 1
        assignmentViewModel.fetchSessions(page, limit)
    }

}
