/*
 * Retry handler for the reviews empty view: calls hide on it, then asks ReviewsFragment to load
 * reviews again.
 */
package app.home2

import com.syvedex.uikit.views.ABEmptyView
import app.analytics.hide

class ItemListEmptyRetryListener(
    private val view: ABEmptyView,
    private val fragment: ReviewsFragment
) : ABEmptyView.OnCtaClickListener {
    override fun onClick() {
        view.hide()
        fragment.loadReviews()
    }

}
