/*
 * Retry tap on the poll results empty view: hides the view and loads the results again.
 */
package app.groups.ui2

import app.analytics.ViewUtils
import com.syvedex.uikit.views.ABEmptyView

class EmptyViewRetryListener(
        private val view: ABEmptyView,
        private val fragment: PollResultFragment
) : ABEmptyView.OnCtaClickListener {
    override fun onClick() {
        ViewUtils.hide(view)
        fragment.loadPollResults()
    }
}
