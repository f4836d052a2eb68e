/*
 * Scroll listener for the group chat list that tracks a one-time scroll event and requests further
 * message pages. The paging state (page, maximumPages, isLoading) lives on the fragment and is
 * shared with it.
 */
package app.groups.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.login.DispatchRunnable
import kotlin.jvm.internal.Ref

class PaginationScrollListener(
    private val hasScrolled: Ref.BooleanRef,
    private val fragment: GroupChatFragment2,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING; the shared hasScrolled ref makes the
        // event fire only once for as long as that ref is reused.
        if (newState == 1 && !hasScrolled.element) {
            fragment.eventTracker.trackSimpleEvent("GROUP MESSAGES SCROLLED")
            hasScrolled.element = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (!fragment.isLoading) {
            // next page is requested once the list gets within 5 items of its end
            val loadThreshold = fragment.adapter?.let { it.getItemCount() - 5 } ?: 0
            // With 30 items the threshold is 25, so a last visible position of 25 or more loads
            // the next page. With no adapter the threshold is 0, so any visible position passes.
            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() >= loadThreshold && fragment.page < fragment.maximumPages
            ) {
                fragment.page = fragment.page + 1
                fragment.binding?.rVReviewResponses?.post(DispatchRunnable(fragment, 1))
                fragment.groupViewModel.loadChatGroupMessages(
                    fragment.page, 10
                )
                // Once set, further scrolls request nothing until isLoading is cleared outside
                // this listener.
                fragment.isLoading = true
            }
        }
    }
}
