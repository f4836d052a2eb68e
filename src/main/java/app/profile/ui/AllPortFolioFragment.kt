/*
 * Shows one influencer's portfolio in a paged list. onCreateView inflates the layout, requests
 * page 1 through ProfileViewModel when online, observes the portfolio LiveData on the view
 * lifecycle, and wires up a PortfolioAdapter and a scroll listener. Each Resource emitted goes to
 * handlePortfolioState. That method shows the first-page or later-page progress view depending on
 * page, clears isLoading on success or error, and appends any non-empty results to the adapter.
 * The page, limit, isLoading and influencerId fields are public so a scroll listener can read and
 * advance them.
 */
package app.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.R
import com.syvedex.profile.viewmodel.ProfileViewModel
import app.analytics.hide
import app.analytics.show
import app.analytics.showToast
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.ProgressToolbarBinding
import app.listeners.BaseMediaFragment
import app.network.isNetworkAvailable
import app.profile.adapter.PortfolioAdapter
import app.profile.model.AllPortFolioData
import app.profile.model.AllPortFolioRes
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllPortFolioFragment : BaseMediaFragment() {

  val profileViewModel by viewModel<ProfileViewModel>()
  internal var portfolioAdapter: PortfolioAdapter? = null
  private var allPortFolioData: AllPortFolioData? = null
  var nowListEmpty = false
  var isLoading = false
  var page = 1
  var limit = 10
  var influencerId: String? = null
  var binding: ProgressToolbarBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    bundle: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_all_port_folio,
      group,
      false
    )
    // A missing argument becomes an empty string when the request is made.
    influencerId = arguments?.getString("influencerId")
    binding?.let {
      it.toolbar.setTitle(resources.getString(R.string.all_port_folio))
      if (requireContext().isNetworkAvailable()) {
        profileViewModel.getPortFolioList(influencerId ?: "", page, limit)
      } else {
        requireContext().showToast(
          resources.getString(R.string.please_check_your_internet_connection)
        )
      }
      // The observer is tied to this fragment's view, so it is removed when the view is destroyed.
      // handlePortfolioState also checks isAdded.
      profileViewModel.portFolioListLiveData.observe(viewLifecycleOwner) {
        // LiveData delivers only once the view lifecycle is started, which is after onCreateView
        // returns, so portfolioAdapter is already set when this first runs.
        handlePortfolioState(it)
      }
      portfolioAdapter = PortfolioAdapter(arrayListOf(), porFolio = "2")
      binding?.recyclerView?.adapter = portfolioAdapter
    }
    val linearLayoutManager = LinearLayoutManager(requireContext())
    binding?.recyclerView?.apply {
      layoutManager = linearLayoutManager
      addOnScrollListener(ScrollPaginationListener(this@AllPortFolioFragment))
    }
    return binding?.root
  }

  private fun handlePortfolioState(resource: Resource<AllPortFolioRes>) {
    // Returning before any branch leaves isLoading and the progress views unchanged for a detached
    // fragment.
    if (!isAdded) return
    when (resource.status) {
      Status.SUCCESS -> {
        isLoading = false
        binding?.firstProgressView?.hide()
        binding?.secondProgressView?.hide()

        val data = resource.data?.data
        data?.let {
          // Null results count as not empty. An empty page sets the flag and leaves the adapter
          // untouched.
          nowListEmpty = it.results?.isEmpty() ?: false
          allPortFolioData = it
          if (!it.results.isNullOrEmpty()) {
            portfolioAdapter?.updateItems(it.results, true)
          }
        }
      }

      Status.LOADING -> {
        // Page 1 uses the full-screen progress view and later pages use the secondary one, e.g.
        // page 3 shows secondProgressView.
        if (page == 1) binding?.firstProgressView?.show()
        else binding?.secondProgressView?.show()
      }

      Status.ERROR -> {
        isLoading = false
        binding?.firstProgressView?.hide()
        binding?.secondProgressView?.hide()
      }
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0

    /** StateObserverAdapter's entry for a loaded portfolio page. */
    @JvmStatic
    fun onPortfolioLoaded(fragment: AllPortFolioFragment, resource: Resource<AllPortFolioRes>) =
      fragment.handlePortfolioState(resource)
  }
}
