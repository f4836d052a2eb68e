/*
 * Loads the next certificate page in response to RecyclerView scroll events, using
 * CertificateEarnedFragment's public page, limit, influencerId and isLoading fields.
 */
package app.profile.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CertificateScrollListener(
  private val layoutManager: LinearLayoutManager,
  private val fragment: CertificateEarnedFragment
) : RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    // Requests the next page once the end of the list comes into view
    if (dy > 0) {
      val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
      val totalItemCount = layoutManager.itemCount
      val visibleCount = layoutManager.childCount
      // E.g. last visible position 4 plus 6 children reaches 10 items, so the next page is
      // requested. isLoading blocks repeat requests until the fragment handles a success or error.
      if (!fragment.isLoading && (lastVisibleItem + visibleCount) >= totalItemCount) {
        fragment.page += 1
        fragment.profileViewModel.getCertificateEarned(
          fragment.influencerId, fragment.page, fragment.limit
        )
        fragment.isLoading = true
      }
    }
  }
}
