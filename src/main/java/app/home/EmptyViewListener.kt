/*
 * When the empty view's call-to-action is tapped, hides that view and asks the home view model to
 * retry.
 */
package app.home

import com.syvedex.uikit.views.ABEmptyView
import app.analytics.ViewUtils

class EmptyViewListener(private val emptyView: ABEmptyView, private val fragment: HomeFragment2) :
    ABEmptyView.OnCtaClickListener {
    override fun onClick() {
        ViewUtils.hide(
            emptyView
        )
        fragment.homeViewModel.retry()
    }
}
