/*
 * Empty-view retry action: hides the view, then reloads assignments for the fragment's current
 * page.
 */
package app.observers

import app.analytics.hide
import com.syvedex.uikit.views.ABEmptyView

class EmptyViewRetryListener(private val emptyView: ABEmptyView, private val fragment: MyAssignmentsFragment) : ABEmptyView.OnCtaClickListener {

    override fun onClick() {
        emptyView.hide()
        fragment.loadAssignments()
    }

}
