/*
 * Logs the first drag of a GroupFragment's list once, and requests the next page of 10 groups when
 * the last item becomes visible. The page counter and isLoading live in the fragment; no page is
 * requested while isLoading is true, and this listener only ever sets it to true.
 */
package app.groups.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.NetworkUtils
import kotlin.jvm.internal.Ref.BooleanRef

class GroupListScrollListener(
    private val hasScrolled: BooleanRef,
    private val fragment: GroupFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !hasScrolled.element) {
            fragment.eventTracker.trackSimpleEvent("GROUP LIST SCROLLED")
            hasScrolled.element = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (!fragment.isLoading) {
            // Index of the last adapter item: 10 items give 9, so showing position 9 triggers a
            // load; with no adapter the threshold is 0.
            val totalItemCount = fragment.adapter?.let { it.itemCount - 1 } ?: 0
            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() >= totalItemCount) {
                if (fragment.page < fragment.totalPages) {
                    val context = fragment.context
                    // Only load the next page when there is no context or the network is available
                    if (context == null || NetworkUtils.isConnected(context)) {
                        fragment.page += 1
                        // Posted so the adapter change runs after this scroll callback, since
                        // RecyclerView does not allow adapter changes inside one.
                        recyclerView.post { fragment.adapter?.addLoader() }
                        fragment.groupViewModel.loadGroupsList(fragment.page, 10)
                        fragment.isLoading = true
                    }
                }
            }
        }
    }
}
