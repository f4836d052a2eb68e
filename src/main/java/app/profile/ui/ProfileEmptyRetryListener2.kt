/*
 * Retry action for ViewProfileFragment's empty view: hides the view and fetches the profile detail
 * again.
 */
package app.profile.ui

import com.syvedex.uikit.views.ABEmptyView
import app.analytics.hide

class ProfileEmptyRetryListener2(
  private val view: ABEmptyView,
  private val fragment: ViewProfileFragment
) : ABEmptyView.OnCtaClickListener {
  override fun onClick() {
    view.hide()
    fragment.fetchProfileDetail()
  }
}
