/*
 * Loads the next page of payment history when the list is scrolled to its last item. A request
 * bumps the fragment's page counter, asks for 10 BEAUTY items and sets isLoading, which blocks
 * further requests until isLoading is false again.
 */
package app.profile.ui

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(private val fragment: PaymentHistoryFragment): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        Log.d("onScrolled", "onScrolled() called with: recyclerView = " + recyclerView + ", dx = " + dx + ", dy = " + dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (!fragment.isLoading) {
            // With no adapter, lastIndex stays 0, so any visible position from 0 up triggers a
            // load; with 25 items it is 24.
            var lastIndex = 0
            if (fragment.paymentHistoryRecyclerAdapter != null) {
                lastIndex = fragment.paymentHistoryRecyclerAdapter!!.itemCount - 1
            }
            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() >= lastIndex) {
                fragment.page += 1
                fragment.profileViewModel.getPaymentHistory(fragment.page, 10,"BEAUTY")
                fragment.isLoading = true
            }
        }
    }
}
