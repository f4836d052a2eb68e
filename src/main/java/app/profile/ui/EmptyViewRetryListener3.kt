/*
 * Handles the empty view's retry tap: hides it, then has the owning SupportFragment reload support
 * options and video FAQ data.
 */
package app.profile.ui

import app.analytics.hide
import com.syvedex.uikit.views.ABEmptyView

class EmptyViewRetryListener3(   private val emptyView: ABEmptyView,
                                    private val owner: SupportFragment
):ABEmptyView.OnCtaClickListener{
    override fun onClick() {
        emptyView.hide()
        owner.refreshSupportOptions()
        owner.profileViewModel.getVideoFaqData()
    }

}
