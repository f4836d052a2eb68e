/*
 * Retry for the error state: hides the empty view and reloads assignments at the current page.
 */
package app.observers

import app.analytics.hide
import com.syvedex.uikit.views.ABEmptyView

class EmptyViewRetryListener2(private val emptyView: ABEmptyView, private val fragment: MyAssignmentsFragment) : ABEmptyView.OnCtaClickListener {

    override fun onClick() {
        emptyView.hide()
        fragment.loadAssignments()
    }

}
