package app.feed2

import app.analytics.ViewUtils
import com.syvedex.uikit.views.ABEmptyView

/**
 * Retry hides the empty view and loads the user's showcases again.
 */
class EmptyViewRetryListener(
    private val emptyView: ABEmptyView,
    private val fragment: MyShowcasesFragment
) : ABEmptyView.OnCtaClickListener {

    override fun onClick() {
        ViewUtils.hide(emptyView)
        fragment.loadShowcases()
    }
}
