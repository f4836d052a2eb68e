/*
 * Shows a paged list of workshops for the influencer id passed in the arguments. onCreateView
 * requests page one and observes the view model's tutorial list LiveData, and a scroll listener
 * asks for the next page near the end. Every result goes through applyWorkShopState, which toggles
 * the progress views and adds items to the adapter. The scroll listener and applyWorkShopState
 * share isLoading and page. The empty view with a retry button covers both the offline case and
 * errors.
 */
package app.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.common.resource.Status
import app.dialog.DividerItemDecoration
import app.listeners.BaseMediaFragment
import app.network.NetworkUtils
import app.profile.adapter.TutorialAdapter
import app.profile.model.WorkShopsListingResponse
import com.syvedex.R
import app.databinding2.ToolbarListBinding3
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.views.ABEmptyView
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkShopListFragment : BaseMediaFragment() {
    companion object {
        /** ReferralObserver's entry for a loaded page of workshops. */
        @JvmStatic
        fun applyWorkShopState(fragment: WorkShopListFragment, resource: Resource<WorkShopsListingResponse>) =
            fragment.applyWorkShopState(resource)
    }

    /**
     * A missing argument yields an empty id, which is still sent in requests.
     */
    private val influencerId: String get() = arguments?.getString("influencerId") ?: ""
    private var workShopAdapter: TutorialAdapter? = null
    private var binding: ToolbarListBinding3? = null
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Set when a next-page request is sent and cleared on SUCCESS, so further scrolling doesn't
     * fire duplicate requests.
     */
    private var isLoading = false
    private val limit = 10
    /**
     * Page number last requested; it starts at 1, is incremented before each further request and
     * is sent together with limit.
     */
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_shop_list, container, false)
        binding?.let {
            it.toolbar.setTitle(resources.getString(R.string.work_shop))
            // Observation starts just below; LiveData delivers only once the view lifecycle is
            // started, which is after the adapter is attached in this method.
            loadWorkShops()
            profileViewModel.tutorialListLiveData.observe(
                viewLifecycleOwner,
                ::applyWorkShopState
            )
            // Starts empty; pages are added by applyWorkShopState.
            workShopAdapter = TutorialAdapter(arrayListOf())
            binding?.recyclerView?.adapter = workShopAdapter
            binding?.recyclerView?.addItemDecoration(
                DividerItemDecoration(requireContext())
            )
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.layoutManager = layoutManager

        // Requests the next page once the end of the list is reached
        binding?.recyclerView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls can trigger loading.
                    if (dy > 0) {
                        val firstVisibleItemPosition = layoutManager.childCount
                        val totalItemCount: Int = layoutManager.itemCount
                        val visibleItemCount: Int = layoutManager.findFirstVisibleItemPosition()
                        // Triggers when childCount plus the first visible position reaches
                        // itemCount. For example, with 10 items, 4 children and first visible
                        // position 6, 4 + 6 = 10, so page 2 is requested.
                        if (isLoading.not() && (firstVisibleItemPosition + visibleItemCount >= totalItemCount)) {
                            page++
                            profileViewModel.getTutorialList(influencerId, page, limit)
                            isLoading = true
                        }
                    }
                }
            }

        )
        return binding?.root
    }

    private fun loadWorkShops() {
        // When offline, no request is made; the empty view's retry reruns this check with the
        // unchanged page.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            profileViewModel.getTutorialList(influencerId, page, limit)
        } else {
            binding?.emptyView?.let { emptyView ->
                ABEmptyView.applyState(emptyView, 1)
                emptyView.show()
                emptyView.setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                    override fun onClick() {
                        emptyView.hide()
                        loadWorkShops()
                    }
                })
            }
        }
    }

    private fun applyWorkShopState(resource: Resource<WorkShopsListingResponse>) {
        // Views are left alone while the fragment is not added.
        if (!isAdded) return
        // Any new state removes a previously shown empty view.
        binding?.emptyView?.hide()
        when (resource.status) {
            Status.LOADING -> {
                // The first page uses progressView; later pages show loadingBar instead.
                if (page == 1) {
                    binding?.progressView?.show()
                }
                else {
                    binding?.loadingBar?.show()
                }
            }

            Status.SUCCESS -> {
                binding?.progressView?.hide()
                binding?.loadingBar?.hide()
                // Lets the scroll listener request the next page again.
                isLoading = false

                val data = resource.data as WorkShopsListingResponse?
                data?.data?.results?.let {
                    workShopAdapter?.updateItems(it,true)
                }

            }

            Status.ERROR -> {
                binding?.progressView?.hide()
                binding?.loadingBar?.hide()
                // The retry button hides the empty view and calls loadWorkShops, which requests
                // the current page again.
                binding?.emptyView?.let { emptyView ->
                    ABEmptyView.applyState(emptyView, 2)
                    emptyView.show()
                    emptyView.setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                        override fun onClick() {
                            emptyView.hide()
                            loadWorkShops()
                        }
                    })
                }
            }
        }
    }
}
