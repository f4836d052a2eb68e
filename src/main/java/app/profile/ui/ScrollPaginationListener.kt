/*
 * Loads the next portfolio page as the user scrolls near the end of the list. Flags on
 * AllPortFolioFragment gate it: isLoading blocks overlapping requests and nowListEmpty stops
 * paging once no more items exist.
 */
package app.profile.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollPaginationListener(val fragment:AllPortFolioFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
        if (!fragment.isLoading && !fragment.nowListEmpty) {
            // Load the next page once the list is within five items of its end
            val threshold = fragment.portfolioAdapter?.let { it.itemCount - 5 } ?: 0
            // With 20 items the threshold is 15, so the request fires once position 15 becomes
            // visible; with no adapter the threshold is 0.
            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() >= threshold) {
                fragment.page = fragment.page + 1
                // Posting defers the view-model call until the current scroll callback has
                // finished.
                fragment.binding?.recyclerView?.post {
                    fragment.profileViewModel.getPortFolioList(fragment.influencerId ?: "", fragment.page, fragment.limit)
                }
                // Set right after posting, so further scroll events skip paging until the flag is
                // cleared.
                fragment.isLoading = true
            }
        }
    }

}
