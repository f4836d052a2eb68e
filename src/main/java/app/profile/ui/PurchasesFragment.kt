/*
 * Shows the user's purchases as a list with an optional header card. onCreateView inflates the
 * binding, starts loadPurchases and installs an adapter. loadPurchases either reports no network
 * or requests membership details and observes the view model's LiveData. handleMembershipResult
 * then turns each loading, success or error result into progress, empty-state, list and header
 * changes, always going through the nullable binding.
 */
package app.profile.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.DeepLinkRouter
import app.analytics.hide
import app.analytics.show
import app.analytics.showToast
import app.common.resource.Resource
import app.databinding2.ListScreenBinding2
import app.dialog.DividerItemDecoration
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import app.network.isNetworkAvailable
import app.listeners.ItemClickListener
import app.profile.adapter.CourseDetailAdapter
import com.syvedex.R
import com.syvedex.profile.data.MembershipResponse
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.views.ABEmptyView
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchasesFragment : BaseMediaFragment() {

    private val profileViewModel: ProfileViewModel by viewModel()

    private var binding: ListScreenBinding2? = null

    private var membershipRecyclerAdapter: CourseDetailAdapter? = null

    companion object {
        internal const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListScreenBinding2.inflate(inflater, container, false)

        // This runs before the adapter is set, which works because a LiveData observer on the view
        // lifecycle gets values only once that lifecycle has started, after onCreateView returns.
        loadPurchases()
        binding?.toolbar?.setTitle(resources.getString(R.string.my_purchases))
        binding?.retryButton?.setOnClickListener { loadPurchases() }

        // Only CTA taps act: an item whose cta or deeplink URL is null is ignored; otherwise the
        // URL is parsed and routed inside the app. The other three callbacks do nothing.
        membershipRecyclerAdapter = CourseDetailAdapter(
            ArrayList(),
            onCtaClicked = { item -> item.cta?.deeplinkUrl?.let { url -> DeepLinkRouter.route(requireContext(), Uri.parse(url), external = false) } },
            onCardExpanded = { offering -> },
            onTrackCtaClicked = { actionName -> },
            onContactSupportClicked = { actionName -> }
        )
        binding?.listView?.adapter = membershipRecyclerAdapter
        binding?.listView?.addItemDecoration(DividerItemDecoration(requireContext()))
        return binding?.root
    }

    /**
     * Offline, this shows the empty view in state 1 with a retry that hides it and calls this
     * method again, plus a toast. Online, it requests the data and re-registers the observer.
     */
    fun loadPurchases() {
        if (requireContext().isNetworkAvailable()) {
            profileViewModel.getMembershipDetails()
            binding?.emptyView?.hide()
            // The observer is tied to the view's lifecycle, and any earlier one is removed first,
            // so each result is handled once while the view exists.
            profileViewModel.membershipLiveData.removeObservers(viewLifecycleOwner)
            profileViewModel.membershipLiveData.observe(viewLifecycleOwner) { handleMembershipResult(it) }
        } else {
            binding?.emptyView?.apply {
                ABEmptyView.applyState(this, 1)
                show()
                setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                    override fun onClick() {
                        hide()
                        loadPurchases()
                    }
                })
            }

            requireContext().showToast(
                resources.getString(R.string.please_check_your_internet_connection)
            )
        }
    }

    private fun handleMembershipResult(data: Resource<MembershipResponse>) {
        // The isAdded check skips results that arrive while the fragment is detached, since
        // getString needs an attached fragment.
        if (isAdded) {
            when (data.status) {
                Resource.Status.SUCCESS -> {
                    binding?.progressView?.hide()
                    // A SUCCESS whose body is null or flagged unsuccessful only hides the progress
                    // view.
                    if (data.data != null && (data.data as MembershipResponse).isSuccess) {
                        val membershipResponse = (data.data as MembershipResponse).data
                        binding?.let { localBinding ->
                            if (membershipResponse.purchases.isEmpty()) {
                                // An empty purchase list shows state 0 with its own text and icon;
                                // otherwise the purchases go to the adapter.
                                binding?.emptyView?.apply {
                                    ABEmptyView.applyState(this, 0, getString(R.string.purchases_not_found))
                                    setCustomIcon(R.drawable.no_purchase_history)
                                    show()
                                }
                            } else {
                                membershipRecyclerAdapter?.addItems(membershipResponse.purchases)
                            }
                            // Header title goes to footerText, subtitle to subtitleText and cta
                            // text to titleText; null fields leave the current text unchanged.
                            membershipResponse.header?.let {
                                it.title?.let { text -> binding?.footerText?.text = text }
                                it.subtitle?.let { text -> localBinding.subtitleText.text = text }
                                it.cta?.let { cta ->
                                    localBinding.titleText.text = cta.text
                                    with(localBinding.imageView) {
                                        loadUrl(cta.leftDrawable ?: "")
                                        // For example, a null leftDrawable loads an empty URL and
                                        // hides the image, while a non-empty one is loaded and
                                        // shown.
                                        visibility = if (cta.leftDrawable.isNullOrEmpty()) View.GONE else View.VISIBLE
                                    }
                                    binding?.container?.setOnClickListener(ItemClickListener(this@PurchasesFragment, cta, 1))
                                    // The container is hidden when the cta text is null or empty,
                                    // even though its click listener is still attached.
                                    binding?.container?.visibility =
                                        if (cta.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                                }
                            }
                            // contentLayout is shown exactly when a header exists, whether or not
                            // that header has a cta.
                            localBinding.contentLayout.visibility =
                                if (membershipResponse.header == null) View.GONE else View.VISIBLE
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    binding?.progressView?.hide()
                    binding?.emptyView?.apply {
                        // Errors use state 2 and the same hide-and-reload retry as the offline
                        // branch.
                        ABEmptyView.applyState(this, 2)
                        show()
                        setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                            override fun onClick() {
                                hide()
                                loadPurchases()
                            }
                        })
                    }
                }
                Resource.Status.LOADING -> {
                    // Only a SUCCESS or ERROR result hides the progress view again.
                    binding?.progressView?.show()
                }
            }
        }
    }
}
