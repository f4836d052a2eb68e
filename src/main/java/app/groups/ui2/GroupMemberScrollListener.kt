/*
 * Watches the member list of GroupDetailFragment, logs the first drag once through a shared flag,
 * and requests further member pages. Paging state lives in the fragment's isLoading, page and
 * totalPages fields, which this listener both reads and writes.
 */
package app.groups.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class GroupMemberScrollListener(
    private val scrollFlag: Ref.BooleanRef,
    private val fragment: GroupDetailFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Track the first drag on the member list only once
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !scrollFlag.element) {
            fragment.eventTracker.trackSimpleEvent("GROUP MEMBER LIST SCROLLED")
            scrollFlag.element = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        // Request the next page once the list is within 5 items of its end
        if (!fragment.isLoading) {
            // With 20 items the threshold is 15, so a request fires once position 15 is visible;
            // with no adapter the threshold is 0.
            val load = if (fragment.adapter != null) fragment.adapter?.itemCount?.minus(5)
            else 0
            if (layoutManager != null &&
                layoutManager.findLastVisibleItemPosition() >= load!! &&
                fragment.page < fragment.totalPages
            ) {
                // The page is advanced before the call so the request asks for the new page, and
                // isLoading then blocks repeat requests from later scroll events.
                fragment.page = fragment.page + 1
                // load the next page of members
                fragment.adapter?.addLoader()
                fragment.groupViewModel.loadMembersForGroup(
                    fragment.page,
                    10,
                )
                fragment.isLoading = true
            }
        }
    }

}
