/*
 * Drives paging for ShowcaseListFragment by reading and writing its page, isLoading and
 * stopPagination fields and calling its fetchShowcasePage.
 */
package app.groups.showcase

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Requests the next page once the end of the list comes into view
class ShowcasePaginationScrollListener(
    private val showcaseListFragment: ShowcaseListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val manager = recyclerView.layoutManager as LinearLayoutManager?

        if (showcaseListFragment.isLoading) return

        val adapter = showcaseListFragment.getAdapter()
        // Example: with 20 items the threshold is 18, so a page is requested once position 18 or
        // later is visible; with no adapter the threshold is 0.
        val paginationThreshold = if (adapter != null) adapter.itemCount - 2 else 0

        if (manager != null) {
            if (manager.findLastVisibleItemPosition() >= paginationThreshold) {
                if (!showcaseListFragment.stopPagination) {
                    showcaseListFragment.page += 1
                    showcaseListFragment.fetchShowcasePage()
                    // Set after the request so that repeated scroll callbacks wait for the
                    // response.
                    showcaseListFragment.isLoading = true
                }
            }
        }
    }
}
