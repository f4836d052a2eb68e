/*
 * Handles the empty view's action by hiding that view and asking the support fragment's view model
 * to fetch the video FAQ data again.
 */
package app.profile.ui

import app.analytics.ViewUtils
import com.syvedex.uikit.views.ABEmptyView

class ProfileEmptyRefreshListener(
    val emptyView: ABEmptyView,
    val fragment: SupportFragment
) : ABEmptyView.OnCtaClickListener {

    override fun onClick() {
        ViewUtils.hide(emptyView)
        fragment.profileViewModel.getVideoFaqData()
    }
}
