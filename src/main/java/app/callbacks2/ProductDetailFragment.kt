/*
 * Shows one product as a card list, loaded through the shared PaymentViewModel and drawn from
 * whatever productDetailLiveData emits. onViewCreated attaches the observer, reads the arguments,
 * starts the load and then builds the adapter and sticky-header layout manager. The observer
 * switches between progress, an empty view with retry, the footer and the card list as the
 * Resource status changes. Card taps reach onTapAction, which opens a web page, starts payment
 * through the launcher from onCreateView, or routes a deep link, then logs any event.
 * ProductScrollListener and updateCurrentAnchor share binding, adapter, hideBackIcon and the
 * anchor fields.
 */
package app.callbacks2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeAdapter
import app.analytics.DeepLinkRouter
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.show
import app.analytics.showToast
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.ListFooterBinding
import app.dialog.VideoPlayerManager
import app.dto.HomeApiResponse
import app.listeners.BaseMediaFragment
import app.ui.cards.CardActionListener
import app.network.NetworkUtils
import com.syvedex.R
import com.syvedex.payment.ui.PaymentActivity
import com.syvedex.payment.ui.PaymentSuccessActivity
import com.syvedex.payment.viewModel.PaymentViewModel
import com.syvedex.uikit.data.FooterData
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.data.RecyclerViewObj
import com.syvedex.uikit.utils.ABStickyHeadersLayoutManager
import com.syvedex.uikit.views.ABEmptyView
import java.util.ArrayList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProductDetailFragment : BaseMediaFragment(), CardActionListener {

    private val paymentViewModel: PaymentViewModel by sharedViewModel()

    private val userManager: OnboardPrefs by inject()

    /**
     * Set in onCreateView and not cleared here; every use goes through ?. so code running before
     * inflation does nothing.
     */
    var binding: ListFooterBinding? = null
    /**
     * Built in onViewCreated and read through ?. by the observer, the companion methods and
     * ProductScrollListener.
     */
    var adapter: HomeAdapter? = null
    /**
     * Comes from the "hideBackIcon" argument; when true, neither the observer nor
     * ProductScrollListener shows the floating back image.
     */
    var hideBackIcon: Boolean = false
        private set

    /**
     * Last position selected in anchorsAdapter; updateCurrentAnchor compares against it so
     * selectItem runs only when the section changes.
     */
    private var currentAnchor = INITIAL_STATE
    /**
     * Starts at INITIAL_STATE and is not reassigned in this class, so it stays 0; scroll handling
     * acts only on positions above it.
     */
    var anchorsIndex: Int = INITIAL_STATE
        private set

    private var title: String = ""
    private var productType: String = ""
    private var productId: String = ""

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private fun loadDealProduct() {
        // Offline: no request is sent. Empty-view state NETWORK_ERROR offers a retry that calls this same
        // loader again.
        if (context?.let { NetworkUtils.isNetworkAvailable(it) } == true) {
            paymentViewModel.getDealDetail(productId)
        } else {
            binding?.emptyView?.run {
                ABEmptyView.applyState(this, ABEmptyView.NETWORK_ERROR)
                show()
                setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                    override fun onClick() {
                        hide()
                        loadDealProduct()
                    }
                })
            }
        }
    }

    private fun loadProduct() {
        // Matches "deal" exactly; any other value, including the empty string, takes the milestone
        // path.
        when (productType) {
            "deal" -> loadDealProduct()
            else -> loadNonDealProduct()
        }
    }

    /**
     * Same offline handling as loadDealProduct, but it requests getMilestoneDetail and its retry
     * calls itself.
     */
    private fun loadNonDealProduct() {
        if (context?.let { NetworkUtils.isNetworkAvailable(it) } == true) {
            paymentViewModel.getMilestoneDetail(productId)
        } else {
            binding?.emptyView?.run {
                ABEmptyView.applyState(this, ABEmptyView.NETWORK_ERROR)
                show()
                setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                    override fun onClick() {
                        hide()
                        loadNonDealProduct()
                    }
                })
            }
        }
    }


    /**
     * A footer tap reloads the product with the current type and id.
     */
    override fun onFooterClick(footerData: FooterData) {
        loadProduct()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ListFooterBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false)
        this.binding = binding
        // The launcher has to be registered before the fragment starts, so it is made here rather
        // than on a payment tap. A paid result opens the outcome screen.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
                PaymentSuccessActivity.intentForResult(requireContext(), r.data)?.let(::startActivity)
            }
        return binding.root
    }

    /**
     * Stops, releases and clears every player held by VideoPlayerManager, so released players are
     * not found in list later.
     */
    override fun onDestroy() {
        super.onDestroy()
        VideoPlayerManager.apply {
            list.forEach {
                it.value?.stop()
                it.value?.release()
            }
            list.clear()
        }
    }

    /**
     * Only pauses players by turning off playWhenReady; releasing waits for onDestroy.
     */
    override fun onPause() {
        super.onPause()
        VideoPlayerManager.apply {
            list.forEach {
                it.value?.let { player ->
                    player.playWhenReady = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle is the owner, so the observer goes away with this view; the isAdded
        // check still drops any update that arrives while detached.
        paymentViewModel.productDetailLiveData.observe(
            viewLifecycleOwner
        ) { homeApiResponseResource: Resource<HomeApiResponse> ->
            if (!isAdded) return@observe
            // Hidden on every emission, so a LOADING after an error removes the error screen
            // before progress shows.
            binding?.emptyView?.hide()
            when (homeApiResponseResource.status) {
                Status.LOADING -> binding?.progressView?.show()
                Status.ERROR -> {
                    binding?.progressView?.hide()
                    binding?.emptyView?.run {
                        // Error state GENERIC_ERROR retries through loadProduct, so the current product type
                        // is kept.
                        ABEmptyView.applyState(this, ABEmptyView.GENERIC_ERROR)
                        show()
                        setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                            override fun onClick() {
                                hide()
                                loadProduct()
                            }
                        })
                    }
                }

                Status.SUCCESS -> {
                    // The footer is bound only when the response has footer data; otherwise the
                    // footer view is left untouched.
                    homeApiResponseResource.data?.data?.footer?.footerData?.let {
                        if (isAdded) {
                            binding?.footerView?.bindFooterData(it, this@ProductDetailFragment)
                        }
                    }
                    homeApiResponseResource.data?.data?.results?.let {
                        // The back image appears only once results arrive, and never when
                        // hideBackIcon is set.
                        if (!hideBackIcon) {
                            binding?.imageView?.show()
                        }
                        // The adapter flattens the results into a fresh list that replaces its
                        // items; with no adapter the list stays empty and replaceItems is skipped.
                        val items: MutableList<HomeBaseResponse> = ArrayList()
                        items.addAll(adapter?.flattenCards(it) ?: listOf())
                        adapter?.replaceItems(items)
                    }
                    binding?.progressView?.hide()
                }

                else -> {}
            }
        }
        // With no Bundle at all, productType becomes "deal" and productId "", while a Bundle
        // lacking "id" gives productId "1" from getString's default.
        title = arguments?.getString("title") ?: ""
        hideBackIcon = arguments?.getBoolean("hideBackIcon", false) ?: false
        productType = arguments?.getString("productType", "deal") ?: "deal"
        productId = arguments?.getString("id", "1") ?: ""
        // Runs after the observer is attached and the arguments are read, so the request uses this
        // product's type and id.
        loadProduct()
        adapter = HomeAdapter(
            arrayListOf(),
            ActivityBoundAdapter(requireActivity(), eventTracker),
            ORIENTATION.VERTICAL
        )
        binding?.recyclerView?.adapter = adapter
        val manager: ABStickyHeadersLayoutManager<HomeAdapter> =
            ABStickyHeadersLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        binding?.recyclerView?.layoutManager = manager
        binding?.toolbar?.setTitle(title)
        binding?.recyclerView?.setHasFixedSize(true)
        // The listener gets the same manager instance, so its findFirstVisibleItemPosition refers
        // to this list.
        binding?.recyclerView?.addOnScrollListener(ProductScrollListener(manager, this))
        // Goes through the activity's back dispatcher, so any enabled back callbacks run before
        // the default behaviour.
        binding?.imageView?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    override fun onTapAction(action: HomeBaseResponse.TapAction) {
        // Popup actions and non-action taps skip this branch; a missing action type becomes "" and
        // matches no case, so nothing opens.
        if (action.isActionType && !action.isPopupAction) {
            when (action.action?.type ?: "") {
                "web" -> {
                    val url: String = action.action?.web?.url ?: ""
                    // With no app that can view the URL, ActivityNotFoundException is swallowed
                    // and the tap shows nothing.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                    } catch (ignored: ActivityNotFoundException) {
                    }
                }

                "payment" -> {
                    // A payment action without payment details shows a generic error toast instead
                    // of launching.
                    if (action.action?.payment != null) {
                        val intent: Intent = PaymentActivity.createIntent(
                            requireContext(), action.action?.payment!!
                        )
                        resultLauncher?.launch(intent)
                    } else {
                        context?.let {
                            it.showToast(
                                getString(R.string.something_went_wrong)
                            )
                        }
                    }
                }
            }
        } else if (action.isDeepLinkType) {
            // Reached only for deep-link taps that are not plain action taps; routing stays in-app
            // because external is false.
            DeepLinkRouter.route(
                requireContext(),
                Uri.parse(action.deeplink?.deeplinkUrl),
                external = false
            )
        }
        // Runs after whichever branch above ran, including taps that opened nothing, and only when
        // the event has a name.
        action.event?.run {
            eventName?.let {
                eventTracker.trackEventWithSource(
                    it,
                    eventSource,
                    eventType,
                    payload
                )
            }
        }
    }

    companion object {
        private const val INITIAL_STATE = 0

        /**
         * The product result, for app.callbacks.LiveDataObserver2: the progress view follows the
         * load, and on success the product's cards replace the list.
         */
        @JvmStatic
        fun handleProductResult(fragment: ProductDetailFragment, resource: Resource<HomeApiResponse>) {
            // Unlike the observer in onViewCreated, this leaves the empty view and footer alone
            // and handles ERROR only by hiding progress.
            if (!fragment.isAdded) return
            when (resource.status) {
                Status.LOADING -> fragment.binding?.progressView?.show()
                Status.SUCCESS -> {
                    resource.data?.data?.results?.let { fragment.adapter?.replaceItems(fragment.adapter?.flattenCards(it) ?: listOf()) }
                    fragment.binding?.progressView?.hide()
                }
                else -> fragment.binding?.progressView?.hide()
            }
        }

        fun updateCurrentAnchor(fragment: ProductDetailFragment, firstVisiblePos: Int) {
            // Acts only when the first visible item has view type 42; that item's data is then
            // cast to RecyclerViewObj to read its sectionType.
            if (fragment.adapter?.getItemViewType(firstVisiblePos) == 42) {
                val id = (fragment.adapter?.getItem(firstVisiblePos)?.data as RecyclerViewObj).sectionType
                // A null anywhere in the adapter chain gives anchor 0.
                val anchor: Int =
                    fragment.adapter?.anchorsAdapter?.findPositionById(id) ?: 0
                if (anchor != fragment.currentAnchor) {
                    fragment.currentAnchor = anchor
                    fragment.adapter?.anchorsAdapter?.selectItem(fragment.currentAnchor)
                    // Posted because RecyclerView rejects notifyItemChanged called directly inside
                    // a scroll callback.
                    fragment.binding?.recyclerView?.post {
                        fragment.adapter?.notifyItemChanged(fragment.anchorsIndex)
                    }
                }
            }
        }
    }
}
