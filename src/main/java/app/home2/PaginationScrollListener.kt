/*
 * Scroll listener that requests the next page of reviews for ReviewsFragment when a downward
 * scroll reaches the end of the list and no page is already loading.
 */
package app.home2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: ReviewsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (fragment.isLoading.not()) {
            // With 5 children, the first visible position at 15 and 20 items, 5 + 15 >= 20, so
            // page is incremented before the request and isLoading then blocks further requests
            // from this listener.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                fragment.page = fragment.page + 1
                fragment.workShopViewModel.getAllReview(
                    fragment.influencerId,
                    fragment.page,
                    fragment.limit
                )
                fragment.isLoading = true
            }
        }
    }
}
