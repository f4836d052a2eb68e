/*
 * Drives paging of the assignments list: on a downward scroll that reaches the last item it bumps
 * the fragment's page and fetches it, using isLoading to avoid duplicate requests.
 */
package app.observers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class WorkshopScrollListener(private val scrolledFlag: Ref.BooleanRef, private val fragment: MyAssignmentsFragment, private val layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The flag is shared per view, so the scroll event is tracked once.
        if (!scrolledFlag.element) {
            scrolledFlag.element = true
            fragment.eventTracker.trackEventOptional(
                    "REVIEW WORKSHOP LIST SCROLLED",
                    "assignment review"
            )
        }
        if (dy > 0) {
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
            if (!fragment.isLoading) {
                // Example: 4 visible rows from position 6 of 10 items gives 10 >= 10, so the next
                // page is requested.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    fragment.page += 1
                    fragment.assignmentViewModel.fetchSessions(fragment.page, fragment.limit)
                    fragment.isLoading = true
                }
            }
        }
    }

}
