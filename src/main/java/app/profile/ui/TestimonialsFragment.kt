/*
 * Shows a paged list of testimonials for the influencer id passed in the arguments, loaded through
 * ProfileViewModel and drawn by TestimonialAdapter. onCreateView requests a page and observes
 * testimonialLiveData, whose loading, success and error states drive the two spinners, the list
 * and the empty view. The page and limit fields go with each request, and the scroll listener gets
 * this fragment and the same id. When offline or after an error, the empty view's button calls
 * loadTestimonials again with the same page.
 */
package app.profile.ui

import com.syvedex.uikit.views.ABEmptyView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.dialog.DividerItemDecoration
import app.databinding2.ListToolbarBinding2
import app.listeners.BaseMediaFragment
import app.profile.adapter.TestimonialAdapter
import app.profile.model.TestimonialsResponse
import app.network.isNetworkAvailable
import com.syvedex.R
import com.syvedex.profile.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TestimonialsFragment : BaseMediaFragment() {

    private var binding: ListToolbarBinding2? = null
    private var expertTestimonialRecyclerAdapter: TestimonialAdapter? = null
    var isLoading = false
    val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Also picks the spinner for a loading state: page 1 shows the full-screen progressView, any
     * later page the smaller progressBar.
     */
    var page = 1
    /**
     * Page size sent with every request; readable from outside but only set here.
     */
    var limit = 10
        private set
    companion object {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListToolbarBinding2.inflate(inflater, container, false)
        // A missing argument falls back to an empty string, which is still sent to the view model
        // as is.
        val influencerId = arguments?.getString("influencerId") ?: ""
        binding?.apply {
            toolbar?.setTitle(resources.getString(R.string.expert_testimonials))
            // The request goes out before the observer is attached; LiveData still hands a newly
            // active observer its latest value, so a result set in between is not lost.
            loadTestimonials(influencerId)
            profileViewModel.testimonialLiveData.observe(viewLifecycleOwner) { state: Resource<*> ->
                onTestimonialsStateChanged(
                    influencerId,
                    state
                )
            }
            expertTestimonialRecyclerAdapter = TestimonialAdapter(ArrayList())
            recyclerView?.adapter = expertTestimonialRecyclerAdapter
            recyclerView?.addItemDecoration(DividerItemDecoration(requireContext()))
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.layoutManager = linearLayoutManager
        binding?.recyclerView?.addOnScrollListener(PortfolioScrollListener(linearLayoutManager, this, influencerId))
        return binding?.root
    }

    private fun onTestimonialsStateChanged(influencerId: String, state: Resource<*>) {
        // The observer is tied to the fragment's view lifecycle; results are still handled only
        // while the fragment is added.
        if (isAdded) {
            // Hidden on every state, so an earlier error or offline view disappears as soon as the
            // next state arrives.
            binding?.emptyView?.hide()
            when (state.status) {
                Resource.Status.SUCCESS -> {
                    binding?.progressView?.hide()
                    binding?.progressBar?.hide()
                    // A successful response with null data or no results adds nothing, and the
                    // empty view stays hidden.
                    val data = state.data as TestimonialsResponse?
                    if (data != null) {
                        if (data.data?.results?.isNotEmpty() == true) {
                            val articles = data.data?.results
                            articles?.run {
                                expertTestimonialRecyclerAdapter?.setItems(this, true)
                            }
                        }
                    }
                }
                Resource.Status.LOADING -> {
                    if (page == 1) {
                        binding?.progressView?.show()
                    } else {
                        binding?.progressBar?.show()
                    }
                }
                Resource.Status.ERROR -> {
                    binding?.progressView?.hide()
                    binding?.progressBar?.hide()
                    binding?.emptyView?.run {
                        ABEmptyView.applyState(this, 2)
                        show()
                        // The retry requests the same page and id again.
                        setCtaClickListener(object : ABEmptyView.OnCtaClickListener { override fun onClick() { loadTestimonials(influencerId) } })
                    }
                }
            }
        }
    }

    fun loadTestimonials(influencerId: String) {
        // Offline, no request is made. The empty view's button hides it before retrying, so it
        // shows again if the device is still offline.
        if (requireContext().isNetworkAvailable()) {
            profileViewModel.getTestimonial(influencerId, page, limit)
        } else {
            binding?.emptyView?.run {
                ABEmptyView.applyState(this, 1)
                show()
                setCtaClickListener(object : ABEmptyView.OnCtaClickListener { override fun onClick() {
                    hide()
                    loadTestimonials(influencerId)
                } })
            }
        }
    }
}
