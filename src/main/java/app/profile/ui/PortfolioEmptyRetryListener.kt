/*
 * Retry action for TestimonialsFragment's empty view: hides the view and reloads testimonials for
 * the stored influencerId.
 */
package app.profile.ui

import com.syvedex.uikit.views.ABEmptyView
import app.analytics.hide

class PortfolioEmptyRetryListener(
  private val view: ABEmptyView,
  private val fragment: TestimonialsFragment,
  private val influencerId: String
) : ABEmptyView.OnCtaClickListener {
  override fun onClick() {
    view.hide()
    fragment.loadTestimonials(influencerId)
  }
}
