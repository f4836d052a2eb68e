/*
 * Scroll listener that pages the fragment's member list: when the fragment is idle and the list
 * nears its end, it advances the page, shows a loader row and asks the fragment to load members.
 */
package app.observers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SwipeRefreshBinding

class MembersLoadMoreListener(private val fragment: AssignmentMembersFragment,
                              private val binding: SwipeRefreshBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = recyclerView.layoutManager as LinearLayoutManager?
        // Loads more once the last visible item is within two of the end.
        if (!fragment.isLoading && manager != null && manager.findLastVisibleItemPosition() >= (
                    fragment.getAdapter()?.itemCount?.minus(2) ?: 0)
        ) {
            if (!fragment.stopPagination) {
                fragment.page++
                binding.listView.post {
                    fragment.getAdapter()?.addLoader()
                }
                fragment.loadMembers()
                // Set after the request, so later scroll events do nothing until the fragment
                // resets isLoading.
                fragment.isLoading = true
            }
        }
    }
}
