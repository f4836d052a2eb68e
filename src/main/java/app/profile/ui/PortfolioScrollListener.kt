/*
 * Pages TestimonialsFragment's testimonial list on downward scrolls, using the fragment's page,
 * limit and isLoading fields with an influencerId fixed at construction.
 */
package app.profile.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PortfolioScrollListener(
  private val layoutManager: LinearLayoutManager,
  private val fragment: TestimonialsFragment,
  private val influencerId: String
) : RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    // Requests the next page once the end of the list comes into view
    if (dy > 0) {
      val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
      val totalItemCount = layoutManager.itemCount
      val visibleCount = layoutManager.childCount
      if (!fragment.isLoading && (lastVisibleItem + visibleCount) >= totalItemCount) {
        fragment.page += 1
        fragment.profileViewModel.getTestimonial(influencerId, fragment.page,fragment.limit)
        // Set after the request, so further scroll events are ignored until isLoading is reset to
        // false. By then page has already advanced, e.g. from 2 to 3.
        fragment.isLoading = true
      }
    }
  }
}
