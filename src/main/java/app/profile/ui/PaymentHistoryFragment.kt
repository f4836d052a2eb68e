/*
 * Shows a paged list of payment history entries under a toolbar, rendering each Resource state
 * that ProfileViewModel publishes. onActivityCreated starts the first request and observes
 * paymentHistoryLiveData. It then creates the adapter and attaches the divider and
 * PaginationScrollListener. onPaymentHistoryState toggles the progress, empty and list views, and
 * it replaces or appends items depending on the page. The fields page and isLoading hold the
 * shared paging state.
 */
package app.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.common.resource.Status
import app.databinding2.RecyclerToolbarBinding
import app.dialog.DividerItemDecoration
import app.listeners.BaseMediaFragment
import app.network.NetworkUtils
import app.profile.adapter.PaymentHistoryAdapter
import com.syvedex.R
import com.syvedex.profile.data.HistoryItem
import com.syvedex.profile.data.PaymentHistoryResponse
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.views.ABEmptyView
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PaymentHistoryFragment : BaseMediaFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every UI update checks it for null, so
     * states that arrive after the view is gone change nothing.
     */
    private var binding: RecyclerToolbarBinding? = null
    /**
     * Becomes true on LOADING, and ERROR leaves it unchanged. After SUCCESS it is true only when
     * the results are empty; non-empty or null results make it false.
     */
    var isLoading = false
    var paymentHistoryRecyclerAdapter: PaymentHistoryAdapter? = null
        private set
    val profileViewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProfileViewModel>(ownerProducer = { this })
    }
    /**
     * The 1-based page to request. After each success it is overwritten with the page the response
     * reports, or with 1 if the response has none.
     */
    var page = 1

    /**
     * States that arrive while the fragment is not added are dropped entirely.
     */
    private fun onPaymentHistoryState(paymentHistoryResponse: Resource<PaymentHistoryResponse>) {
        if (this.isAdded) {
            when (paymentHistoryResponse.status) {
                Status.LOADING -> {
                    this.isLoading = true
                    // Only the first page swaps the list for a full-screen progress view. Later
                    // pages keep the list visible while they load.
                    if (this.page == 1) {
                        val recyclerToolbarBinding = this.binding
                        if (recyclerToolbarBinding != null) {
                            recyclerToolbarBinding.emptyView.hide()
                            recyclerToolbarBinding.progressView.show()
                            recyclerToolbarBinding.recyclerView.hide()
                        }
                    }
                }
                Status.ERROR -> {
                    this.binding?.progressView?.hide()
                    val recyclerToolbarBinding2 = this.binding
                    if (recyclerToolbarBinding2 != null) {
                        val emptyView = recyclerToolbarBinding2.emptyView
                        // Puts the empty view into state 2 and attaches a retry listener bound to
                        // this fragment.
                        ABEmptyView.applyState(emptyView, 2)
                        emptyView.show()
                        emptyView.setCtaClickListener(ProfileEmptyRetryListener(emptyView, this))
                    }
                }
                Status.SUCCESS -> {
                    val recyclerToolbarBinding3 = this.binding
                    if (recyclerToolbarBinding3 != null) {
                        recyclerToolbarBinding3.progressView.hide()
                    }
                    // Integer.parseInt throws NumberFormatException on a non-numeric page string.
                    // Example: a page of "3" gives 3, and a missing page gives 1.
                    this.page = paymentHistoryResponse.data?.data?.page?.let { Integer.parseInt(it) } ?: 1
                    val resultsList: List<HistoryItem>? = paymentHistoryResponse.data?.data?.results
                    if (resultsList != null) {
                        // Example: an empty result on page 1 shows the no-history message and
                        // icon. An empty result on page 3 goes through addItems with nothing to
                        // add and keeps the list visible. A null result list changes no views.
                        if (!resultsList.isEmpty() || this.page != 1) {
                            if (this.page == 1) {
                                // Page 1 replaces all items so that a reload does not duplicate
                                // rows; other pages append.
                                this.paymentHistoryRecyclerAdapter?.replaceItems(resultsList)
                            } else {
                                this.paymentHistoryRecyclerAdapter?.addItems(resultsList)
                            }
                            val recyclerToolbarBinding4 = this.binding
                            if (recyclerToolbarBinding4 != null) {
                                recyclerToolbarBinding4.emptyView.hide()
                                recyclerToolbarBinding4.recyclerView.show()
                            }
                        } else {
                            val recyclerToolbarBinding5 = this.binding
                            if (recyclerToolbarBinding5 != null) {
                                val emptyView2 = recyclerToolbarBinding5.emptyView
                                val string = getString(R.string.payment_history_not_found)
                                emptyView2.setMessage(string, "")
                                emptyView2.setCustomIcon(R.drawable.no_payment_history)
                                emptyView2.show()
                                recyclerToolbarBinding5.recyclerView.hide()
                            }
                        }
                    }
                    this.isLoading = paymentHistoryResponse.data?.data?.results?.isEmpty() ?: false
                }
                else -> {
                }
            }
        }
    }

    /**
     * loadPaymentHistory runs before observe. LiveData delivers its latest value when the observer
     * becomes active, so a state posted in between is still seen.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val list = ArrayList<Any>()
        loadPaymentHistory()
        // The view lifecycle is the owner, so this observation ends with the fragment's view.
        profileViewModel.paymentHistoryLiveData.observe(viewLifecycleOwner, Observer { onPaymentHistoryState(it) })
        val recyclerToolbarBinding = this.binding
        if (recyclerToolbarBinding != null) {
            recyclerToolbarBinding.toolbar.setTitle(resources.getString(R.string.payment_history))
        }
        // The observer gets nothing until the view lifecycle is started, so the adapter exists
        // before the first state arrives. Rows come only through replaceItems or addItems.
        val list2 = ArrayList<HistoryItem>()
        val invoiceDownloader = InvoiceDownloader(this)
        val paymentHistoryAdapter = PaymentHistoryAdapter(list2, invoiceDownloader)
        this.paymentHistoryRecyclerAdapter = paymentHistoryAdapter
        val recyclerToolbarBinding2 = this.binding
        val recyclerView = recyclerToolbarBinding2?.recyclerView
        if (recyclerView != null) {
            recyclerView.adapter = paymentHistoryAdapter
        }
        val recyclerToolbarBinding3 = this.binding
        if (recyclerToolbarBinding3 != null) {
            val requireActivity = requireActivity()
            recyclerToolbarBinding3.recyclerView.addItemDecoration(DividerItemDecoration(requireActivity))
        }
        val recyclerToolbarBinding4 = this.binding
        if (recyclerToolbarBinding4 != null) {
            recyclerToolbarBinding4.recyclerView.addOnScrollListener(PaginationScrollListener(this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val recyclerToolbarBinding = RecyclerToolbarBinding.inflate(inflater, container, false)
        this.binding = recyclerToolbarBinding
        if (recyclerToolbarBinding != null) {
            return recyclerToolbarBinding.root
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * Requests the current page with a size of 10 and the "BEAUTY" category. Offline, it shows the
     * empty view in state 1 with a retry click that hides it and calls this method again, so the
     * network is rechecked on each try.
     */
    fun loadPaymentHistory() {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            profileViewModel.getPaymentHistory(this.page, 10, "BEAUTY")
            return
        }
        val recyclerToolbarBinding = this.binding
        if (recyclerToolbarBinding != null) {
            val emptyView = recyclerToolbarBinding.emptyView
            ABEmptyView.applyState(emptyView, 1)
            emptyView.show()
            emptyView.setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                override fun onClick() {
                    emptyView.hide()
                    loadPaymentHistory()
                }
            })
        }
    }
}
