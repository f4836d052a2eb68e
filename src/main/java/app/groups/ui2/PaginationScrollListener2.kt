/*
 * When no load is running, the last adapter item is visible and fewer items than totalCount are
 * loaded, advances the fragment's page and requests 10 more comments. isLoading is set right after
 * the request, and the fragment must clear it for pagination to resume.
 */
package app.groups.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener for the showcase comment list that implements end-of-page pagination.
 */
class PaginationScrollListener2(private val fragment: ShowcaseCommentFragment) : RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
    if (!fragment.isLoading) {
      val lastIndex = fragment.adapter?.itemCount?.minus(1) ?: 0
      val isLastItemVisible = layoutManager != null && layoutManager.findLastVisibleItemPosition() >= lastIndex
      // For example, with 10 of 25 items, seeing index 9 loads the next page; at 25 items it
      // stops.
      if (isLastItemVisible && ((fragment.adapter?.itemCount ?: 0) < fragment.totalCount)) {
        fragment.page++
        fragment.binding?.resultList?.post { fragment.adapter?.notifyDataSetChanged() }
        fragment.groupViewModel.loadShowCaseComments(fragment.postId, fragment.source, fragment.page, 10, false,
          fragment.post?.type
        )
        fragment.isLoading = true
      }
    }
  }
}
