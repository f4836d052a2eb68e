/*
 * When the empty view's action is tapped, hides the view, fetches the video FAQ data again and
 * then refreshes the support fragment's options, in that order.
 */
package app.profile.ui

import app.analytics.ViewUtils
import com.syvedex.uikit.views.ABEmptyView

class ProfileEmptyReloadListener(
    val emptyView: ABEmptyView,
    val fragment: SupportFragment
) : ABEmptyView.OnCtaClickListener {

    override fun onClick() {
        ViewUtils.hide(emptyView)
        fragment.profileViewModel.getVideoFaqData()
        fragment.refreshSupportOptions()
    }
}
