/*
 * Passes every review stats update from ShowcaseListFragment to
 * ShowcaseReviewActivity.updateReviewCounts, with all four arguments unchanged and in the same
 * order.
 */
package app.listeners2

import app.groups.showcase.ShowcaseListFragment
import com.syvedex.groups.ui.ShowcaseReviewActivity
import com.syvedex.uikit.data.TextCommon

class ShowcaseReviewCardDelegate(
    private val activity: ShowcaseReviewActivity
) : ShowcaseListFragment.ReviewUpdateListener {
    override fun onStatsUpdated(
        position: Int, hasBeenReviewed: Int, text: TextCommon?, showViewAll: Boolean
    ) {
        activity.updateReviewCounts(
            position, hasBeenReviewed, text, showViewAll
        )
    }

}
