/*
 * Shows a paged list of showcase workshops from the shared GroupViewModel and renders each
 * loading, success or error result in handleListState. The page and isLoading fields are shared by
 * swipe refresh, resume, the scroll listener and handleListState: requests set or reset page, and
 * results decide whether scroll paging may continue. Page 1 replaces the list, and later pages go
 * through the adapter's other setItems mode. A static flag in the companion object lets other code
 * force a reload from page 1 on the next resume. Tapping a workshop logs an analytics event and
 * opens ShowcaseReviewActivity with the item.
 */
package app.groups.showcase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsTracker
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.databinding2.ReadReviewBinding
import app.dialog.DividerItemDecoration
import app.listeners.BaseMediaFragment
import app.network.NetworkUtils
import app.ui.adapter.WorkshopAdapter
import app.util2.emptyIfNull
import com.syvedex.R
import com.syvedex.assignment.data.SessionResponse
import com.syvedex.groups.ui.ShowcaseReviewActivity
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.views.ABEmptyView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkshopListFragment : BaseMediaFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreateView, and every access goes through safe calls, so code that runs without a
     * view does nothing.
     */
    private var binding: ReadReviewBinding? = null

    private var page = 1
    private var limit = 10
    private var adapter: WorkshopAdapter? = null
    /**
     * While true, the scroll listener requests no further pages: it is set after a scroll request,
     * cleared on LOADING, and set on success from whether the page came back empty.
     */
    private var isLoading = false

    /**
     * The ViewModel comes from the activity scope, so its LiveData is shared with other fragments
     * of the same activity.
     */
    private val viewModel: GroupViewModel by sharedViewModel()

    /**
     * Resetting to page 1 makes the next success replace the adapter's items instead of using the
     * later-page mode.
     */
    override fun onRefresh() {
        page = 1
        viewModel.loadAllShowcaseWorkshops(page, limit)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReadReviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // The flag is read and cleared here, so one call to setRefreshWorkshopList triggers at
        // most one reload.
        if (refreshWorkshopList) {
            refreshWorkshopList = false
            page = 1
            viewModel.loadAllShowcaseWorkshops(page, limit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops results from reaching this fragment once its
        // view is destroyed.
        viewModel.allShowcaseWorkshopsLiveData.observe(
            viewLifecycleOwner,
            Observer { handleListState(it) }
        )
        loadData()
        val source = activity?.intent?.getStringExtra("source") ?: ""
        eventTracker.trackEventOptional("EXPERT SHOWCASE WORKSHOP LIST LANDED",source)

        adapter = WorkshopAdapter(mutableListOf(), { item, hideReview ->
            val params = hashMapOf<String, Any>().apply {
                put("occurenceId", emptyIfNull(item.occurenceId))
                put("workshopTitle", emptyIfNull(item.title))
                put("batchCode", emptyIfNull(item.batchCode))
                item.totalCount?.let {
                    // For example, 12 total and 5 reviewed logs 7 pending; a null reviewedCount
                    // counts as 0, and the key is left out when totalCount is null.
                    put("pendingCount", it - (item.reviewedCount ?: 0))
                }
                put("totalCount", item.totalCount ?: 0)
                put("workshopDate", item.date ?: "")
            }
            eventTracker.logEventRaw("CLICKED ON REVIEW WORKSHOP SHOWCASE", params)
            val intent = Intent(requireContext(), ShowcaseReviewActivity::class.java)
            intent.putExtra("data", item)
            intent.putExtra("hide_review", hideReview)
            startActivity(intent)
        }).apply { setHideReview(true) }
        binding?.reviewList?.adapter = adapter
        binding?.reviewList?.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                30
            )
        )
        binding?.toolbar?.setTitle(getString(R.string.showcase_workshops))

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding?.reviewList?.layoutManager = linearLayoutManager

        binding?.refreshLayout?.setOnRefreshListener(this)
        // This local is captured by the listener, so the scroll event is logged at most once per
        // created view.
        var hasListScrolled = false
        binding?.reviewList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if(!hasListScrolled){
                    hasListScrolled = true
                    eventTracker.trackEventOptional("REVIEW WORKSHOP LIST SCROLLED","showcase review")
                }
                // Load the next page once the end of the list is reached
                if (dy > 0) {
                    // For example, 4 visible rows starting at position 16 of 20 gives 20 >= 20 and
                    // requests the next page; only downward scrolls (dy > 0) are checked.
                    val visibleItemCount: Int = linearLayoutManager.childCount
                    val totalItemCount: Int = linearLayoutManager.itemCount
                    val firstVisibleItem: Int =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    if (!isLoading && visibleItemCount + firstVisibleItem >= totalItemCount) {
                        page += 1
                        viewModel.loadAllShowcaseWorkshops(page, limit)
                        isLoading = true
                    }
                }
            }
        })
    }

    /**
     * Offline, the empty view shows state 1 with a retry action that calls loadData again for the
     * current page, which need not be page 1.
     */
    private fun loadData() {
        if (NetworkUtils.isConnected(requireContext())) {
            viewModel.loadAllShowcaseWorkshops(page, limit)
        } else {
            binding?.emptyView?.run {
                ABEmptyView.applyState(this, 1)
                show(this)
                setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                    override fun onClick() {
                        hide(this@run)
                        loadData()
                    }

                })
            }
        }
    }

    private fun handleListState(state: Resource<SessionResponse>) {
        // Results that arrive while this fragment is not added leave the views untouched.
        if (!isAdded) return
        when (state.status) {
            Resource.Status.ERROR -> {
                binding?.run {
                    refreshLayout.isRefreshing = false
                }
                // A failed later page blocks scroll paging until the same page is retried.
                isLoading = page > 1
                binding?.run {
                    hide(progressBar)
                    hide(progress)
                }
                binding?.emptyView?.run {
                    ABEmptyView.applyState(this, 2)
                    show(this)
                    setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                        override fun onClick() {
                            hide(this@run)
                            loadData()
                        }

                    })
                }
            }

            Resource.Status.SUCCESS -> {
                binding?.run {
                    refreshLayout.isRefreshing = false
                }
                // A missing response or flag falls back to false, which shows reviews.
                adapter?.setHideReview(state.data?.data?.hideReview ?: false)
                val items = state.data?.data?.items
                items?.let { items ->
                    if (items.isEmpty() && page == 1) {
                        isLoading = true
                        adapter?.setItems(items, false)
                        binding?.emptyView?.run {
                            ABEmptyView.applyState(this, 0, getString(R.string.you_have_no_showcase_yet))
                            show(this)
                            setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                                override fun onClick() {
                                    hide(this@run)
                                    loadData()
                                }

                            })
                        }
                    } else {
                        if (page == 1) {
                            adapter?.setItems(items, false)
                        } else {
                            adapter?.setItems(items, true)
                        }
                        // An empty later page stops further scroll paging. A null items list
                        // leaves both the adapter and isLoading unchanged.
                        isLoading = items.isEmpty()
                    }
                }
                binding?.run {
                    hide(progressBar)
                    hide(progress)
                }
            }

            Resource.Status.LOADING -> {
                isLoading = false
                // Page 1 shows progressBar, and later pages show the separate progress view; both
                // are hidden again on success or error.
                if (page == 1) {
                    binding?.progressBar?.let { show(it) }
                } else {
                    binding?.progress?.let { show(it) }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
        /**
         * Being static, this flag is shared by all instances and outlives any single fragment.
         */
        private var refreshWorkshopList = false

        fun setRefreshWorkshopList(refresh : Boolean){
            refreshWorkshopList = refresh
        }
    }
}
