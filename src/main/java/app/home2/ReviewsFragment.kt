/*
 * Shows a paged list of reviews for one influencer inside a sheet. onActivityCreated subscribes to
 * the view model's review stream, reads the id argument and requests the first page, then sets up
 * the list and hands its layout manager and the fragment to a PaginationScrollListener. Every
 * Resource update goes through handleState, which sets isLoading, switches between two loaders,
 * shows an error view with a retry action, or passes results to the adapter. Requests go through
 * loadReviews, which checks connectivity first.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.gone
import app.analytics.visible
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.ReadReviewBinding
import app.dialog.DividerItemDecoration
import app.network.isNetworkAvailable
import app.profile.adapter.TopReviewsAdapter
import app.profile.model.TopReviewResponse
import com.syvedex.R
import com.syvedex.uikit.views.ABEmptyView
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReviewsFragment : BaseSheet() {

    /**
     * Set in onCreateView; every access uses safe calls, so UI updates are skipped while it is
     * null.
     */
    private var binding: ReadReviewBinding? = null
    private var adapter: TopReviewsAdapter? = null

    val workShopViewModel by viewModel<WorkshopViewModel>()
    /**
     * Stays empty when the argument is missing, and that empty id is still sent to getAllReview.
     */
    private var influncer_id = ""
    val influencerId: String get() = influncer_id

    /**
     * handleState reads this to pick a loader: page 1 shows progressBar, any other value shows
     * progress. Nothing in this class changes it.
     */
    var page = 1
    val limit = 10
    /**
     * LOADING sets this to true, and both ERROR and SUCCESS set it back to false.
     */
    var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ReadReviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with the view lifecycle as owner; handleState still checks isAdded before
        // touching views.
        workShopViewModel.allReviewData.observe(viewLifecycleOwner) { handleState(this, it) }

        // This runs before loadReviews so the request carries the argument's id.
        influncer_id = arguments?.getString("influncer_id") ?: ""
        loadReviews()
        // The list starts empty; rows arrive only through updateReviews in the SUCCESS branch.
        adapter = TopReviewsAdapter(arrayListOf())
        binding?.reviewList?.adapter = adapter

        binding?.reviewList?.addItemDecoration(DividerItemDecoration(requireContext()))

        binding?.toolbar?.setTitle(getString(R.string.all_review))

        val layoutManager = LinearLayoutManager(requireContext())
        binding?.reviewList?.layoutManager = layoutManager

        binding?.reviewList?.addOnScrollListener(PaginationScrollListener(layoutManager, this))

    }

    fun loadReviews() {
        // Offline, no request is made; the empty view shows NETWORK_ERROR with a retry action instead.
        if (requireContext().isNetworkAvailable()) {
            workShopViewModel.getAllReview(influncer_id, page, limit)
        } else {
            binding?.emptyView?.let { view ->
                ABEmptyView.applyState(view, ABEmptyView.NETWORK_ERROR)
                view.visible()
                view.setCtaClickListener(EmptyRetryListener(view, this))
            }
        }
    }

    /**
     * Hides the offline view before retrying, so if the device is still offline, loadReviews shows
     * it again.
     */
    private class EmptyRetryListener(
        private val view: ABEmptyView,
        private val fragment: ReviewsFragment
    ) : ABEmptyView.OnCtaClickListener {
        override fun onClick() {
            view.gone()
            fragment.loadReviews()
        }
    }


    companion object {
        /** The reviews result, for the Java observers that pass the fragment. */
        @JvmStatic
        fun onReviewsLoaded(fragment: ReviewsFragment, resource: Resource<*>) = handleState(fragment, resource)


        private fun handleState(fragment: ReviewsFragment, resource: Resource<*>) {
            // Updates that arrive after this fragment is detached are ignored.
            if (!fragment.isAdded) {
                return
            }
            when (resource.status) {
                Status.LOADING -> {
                    fragment.isLoading = true
                    // The first page uses the main loader, later pages the one below the list
                    if (fragment.page == 1) {
                        fragment.binding?.progressBar?.visible()
                    } else {
                        fragment.binding?.progress?.visible()
                    }
                }
                Status.ERROR -> {
                    fragment.isLoading = false
                    fragment.binding?.progressBar?.gone()
                    fragment.binding?.progress?.gone()

                    // This error path uses GENERIC_ERROR and its own retry listener, unlike the
                    // offline path in loadReviews.
                    fragment.binding?.emptyView?.let { view ->
                        ABEmptyView.applyState(view, ABEmptyView.GENERIC_ERROR)
                        view.visible()
                        view.setCtaClickListener(ItemListEmptyRetryListener(view, fragment))
                    }
                }
                Status.SUCCESS -> {
                    fragment.isLoading = false
                    // Null data or null inner data skips the list update, but both loaders are
                    // still hidden below.
                    val wrapper = resource.data as TopReviewResponse?
                    wrapper?.let {
                        val dataWrapper = it.data
                        dataWrapper?.let {
                            val reviews = it.results
                            // Null or empty results leave the adapter unchanged. For example, a
                            // page that returns zero reviews adds nothing and shows no empty
                            // state.
                            if (!reviews.isNullOrEmpty()) {
                                fragment.adapter?.updateReviews(reviews, true)
                            }
                        }
                    }
                    fragment.binding?.progressBar?.gone()
                    fragment.binding?.progress?.gone()
                }
            }
        }
    }
}
