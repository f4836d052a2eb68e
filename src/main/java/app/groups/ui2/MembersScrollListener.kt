/*
 * Loads the next sessions page once the last row of MyWorkshopFragment's sessionsAdapter becomes
 * visible, using the fragment's page and isLoading as shared state. Nothing happens while a load
 * is pending, while nowListEmpty is set, or while the network is unavailable.
 */
package app.groups.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.NetworkUtils

class MembersScrollListener(private val fragment: MyWorkshopFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (!fragment.isLoading && !fragment.nowListEmpty) {
            // This is the index of the last row. With no adapter it is 0, so any visible row
            // reaches it.
            val itemCount = fragment.sessionsAdapter?.itemCount?.minus(1) ?: 0

            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() >= itemCount) {
                val context = fragment.context
                if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                    return
                }
                fragment.page++
                recyclerView.post { fragment.sessionsAdapter?.notifyDataSetChanged() }
                fragment.workshopViewModel.getSessionsData(fragment.page)
                fragment.isLoading = true
            }
        }
    }
}
