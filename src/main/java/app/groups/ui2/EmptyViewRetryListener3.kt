/*
 * Retry action for an empty view: hides it, then asks the GroupFragment's view model to reload the
 * groups list.
 */
package app.groups.ui2

import app.analytics.ViewUtils
import com.syvedex.uikit.views.ABEmptyView

class EmptyViewRetryListener3(
    private val emptyView: ABEmptyView,
    private val fragment: GroupFragment
) : ABEmptyView.OnCtaClickListener {

    override fun onClick() {
        ViewUtils.hide(emptyView)
        fragment.groupViewModel.loadGroupsList()
    }
}
