/*
 * Retry handler: a click on the empty view's call to action hides that view and reloads the
 * workshop detail.
 */
package app.home2

import app.analytics.ViewUtils
import com.syvedex.uikit.views.ABEmptyView

class EmptyViewListener(
    private val emptyView: ABEmptyView,
    private val fragment: WorkshopDetailFragment
) : ABEmptyView.OnCtaClickListener {
    override fun onClick() {
        ViewUtils.hide(emptyView)
        fragment.loadWorkshopDetail()
    }
}
