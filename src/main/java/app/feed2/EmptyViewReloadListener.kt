package app.feed2

import app.analytics.ViewUtils
import com.syvedex.uikit.views.ABEmptyView

/**
 * Retry hides the empty view and loads the feed again from its first page.
 */
class EmptyViewReloadListener(
    private val emptyView: ABEmptyView,
    private val fragment: FeaturedFragment
) : ABEmptyView.OnCtaClickListener {

    override fun onClick() {
        ViewUtils.hide(emptyView)
        fragment.onRefresh()
    }
}
