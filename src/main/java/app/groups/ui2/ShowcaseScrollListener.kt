package app.groups.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener for the showcase RecyclerView. Loads the next page when the
 * layout manager's position reaches the last two items of the adapter, no load
 * is in progress and pagination is not stopped.
 */
internal class ShowcaseScrollListener(
    private val showcaseFragment: ShowcaseFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A non-linear layout manager would throw ClassCastException here.
        val lm = recyclerView.layoutManager as LinearLayoutManager?
        if (!showcaseFragment.isLoading) {
            // Example: 10 items gives a threshold of 8. With no adapter the threshold is 0.
            val receivedData =
                showcaseFragment.adapter?.itemCount?.minus(2) ?: 0
            if (lm != null && lm.findLastVisibleItemPosition() >= receivedData && !showcaseFragment.isPaginationStopped) {
                showcaseFragment.page += 1
                showcaseFragment.binding
                    ?.listView
                    ?.post {
                        showcaseFragment.adapter?.refreshLastItem()
                    }
                showcaseFragment.fetchShowcases()
                // Blocks re-triggering on later onScrolled calls. This listener never clears it.
                showcaseFragment.isLoading = true
            }
        }
    }
}
