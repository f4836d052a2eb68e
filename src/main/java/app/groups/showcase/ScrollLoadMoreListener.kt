/*
 * Loads the next page of showcase comments for the fragment when the last list item scrolls into
 * view. The listener reads and writes the fragment's page, isLoading, adapter and binding, so
 * paging state lives on the fragment and is shared with it. Each request sets isLoading to true,
 * and this listener never clears it, so the next page loads only after something else resets the
 * flag.
 */
package app.groups.showcase

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollLoadMoreListener(
    private val fragment: ShowcaseReviewFragment,
    private val source: String?
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        Log.d(
            "onScrolled",
            "onScrolled() called with: recyclerView = $recyclerView, dx = $dx, dy = $dy"
        )
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (!fragment.isLoading) {
            // With 10 items the last index is 9, so a load starts once position 9 is visible; an
            // empty adapter gives -1 and a missing adapter gives 0.
            val lastPosition = fragment.adapter?.itemCount?.minus(1) ?: 0
            if (linearLayoutManager != null &&
                linearLayoutManager.findLastVisibleItemPosition() >= lastPosition
            ) {
                fragment.run {
                    page += 1
                    // The jump to the last item is posted, so it runs after this scroll callback
                    // has returned.
                    binding?.itemsList?.post {
                        binding?.itemsList?.scrollToPosition(
                            adapter?.itemCount?.minus(1)
                                ?: 0
                        )
                    }
                    // The page passed here is the one just incremented, and a null source falls
                    // back to "GROUP".
                    groupViewModel.loadShowCaseCommentsList(
                        postId,
                        page = page,
                        limit = 10,
                        refresh = true,
                        source = source ?: "GROUP"
                    )
                    isLoading = true
                }
            }
        }
    }
}
