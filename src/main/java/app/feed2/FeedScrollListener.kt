package app.feed2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.FeedAdapter
import app.click.FeedCache

/**
 * Requests the next feed page when the last rows come into view, one request at a time, until
 * every post of the feed's total is loaded. The end row turns into the loading row meanwhile.
 */
class FeedScrollListener(
    private val fragment: FeaturedFragment,
    private val manager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || fragment.isLoading) return
        if (manager.findLastVisibleItemPosition() >= manager.itemCount - 2 &&
            FeedCache.getFeedItems().size < fragment.totalCount
        ) {
            fragment.isLoading = true
            (recyclerView.adapter as? FeedAdapter)?.updateLoadingFooter()
            fragment.page += 1
            fragment.loadCurrentPage()
        }
    }
}
