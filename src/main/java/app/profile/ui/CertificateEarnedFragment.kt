/*
 * Shows an influencer's earned certificates as a paged list. onCreateView reads influencerId,
 * calls loadCertificates for the current page, observes certificateEarnedLiveData on the view
 * lifecycle, and attaches a TutorialCertificationAdapter plus a CertificateScrollListener that
 * advances page. loadCertificates requests from ProfileViewModel when online; otherwise it shows
 * an empty view whose button retries. handleCertificateState hides that empty view, then sets the
 * progress indicators and isLoading by status and adds non-empty results to the adapter.
 */
package app.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.R
import com.syvedex.profile.data.TutorialCertification
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.views.ABEmptyView
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.ListScreenBinding3
import app.listeners.BaseMediaFragment
import app.network.isNetworkAvailable
import app.profile.adapter.TutorialCertificationAdapter
import app.profile.model.CertificateEarnedRes
import org.koin.androidx.viewmodel.ext.android.viewModel

class CertificateEarnedFragment : BaseMediaFragment() {

  val profileViewModel by viewModel<ProfileViewModel>()
  private var certificateEarnedRecyclerAdapter: TutorialCertificationAdapter? = null
  var isLoading = false
  var page: Int = 1
  var limit: Int = 10
  var influencerId: String = ""
  private var binding: ListScreenBinding3? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_certificate_earned,
      container,
      false
    )
    // Defaults to an empty string, so the field is never null when it is passed to the view model.
    influencerId = arguments?.getString("influencerId") ?: ""
    binding?.let {
      it.toolbar.setTitle(resources.getString(R.string.certificates_earned))

      loadCertificates()

      // This is observed on the view's lifecycle, so it stops with this fragment's
      // view.
      profileViewModel.certificateEarnedLiveData.observe(viewLifecycleOwner) { resource ->
        handleCertificateState(resource)
      }

      certificateEarnedRecyclerAdapter = TutorialCertificationAdapter(
        arrayListOf<TutorialCertification>(), activity?.intent?.getStringExtra("clubType")
      )
      binding?.recyclerView?.adapter = certificateEarnedRecyclerAdapter
    }

    val linearLayoutManager = LinearLayoutManager(requireContext())
    binding?.recyclerView?.layoutManager = linearLayoutManager
    binding?.recyclerView?.addOnScrollListener(
      CertificateScrollListener(linearLayoutManager, this)
    )
    return binding?.root
  }

  /**
   * Uses the current page, so a retry after going offline asks for the same page again.
   */
  fun loadCertificates() {
    if (requireContext().isNetworkAvailable()) {
      profileViewModel.getCertificateEarned(influencerId, page, limit)
    } else {
      binding?.emptyView?.let {
        ABEmptyView.applyState(it, 1)
        it.show()
        // A fresh listener is set each time. The click hides the view and calls this method again,
        // which shows the view anew if the device is still offline.
        it.setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
          override fun onClick() {
            it.hide()
            loadCertificates()
          }
        })
      }
    }
  }


  private fun handleCertificateState(resource: Resource<CertificateEarnedRes>) {
    // Runs before the status switch, so any result, including LOADING, clears the offline empty
    // view.
    binding?.emptyView?.hide()
    when (resource.status) {
      Status.SUCCESS -> {
        isLoading = false
        binding?.progressView?.hide()
        binding?.progressBar?.hide()
        resource.data?.data?.results?.let {
          if (!it.isEmpty()) {
            certificateEarnedRecyclerAdapter?.setItems(it, true)
          }
        }
      }
      Status.ERROR -> {
        isLoading = false
        binding?.progressView?.hide()
        binding?.progressBar?.hide()
      }
      Status.LOADING -> {
        // The full progressView covers the first page, and progressBar marks the loading of later
        // pages.
        if (page == 1) binding?.progressView?.show()
        else binding?.progressBar?.show()
      }
    }
  }


  companion object {
    const val DEFAULT_INDEX = 0

    /** LiveDataObserver's entry for the certificate list result. */
    @JvmStatic
    fun handleCertificateState(fragment: CertificateEarnedFragment, resource: Resource<CertificateEarnedRes>) =
      fragment.handleCertificateState(resource)
  }
}
