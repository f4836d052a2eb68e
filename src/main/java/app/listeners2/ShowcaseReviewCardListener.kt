/*
 * Forwards review stats updates from the showcase list to the activity's updateReviewCounts,
 * passing position, count, text and the view-all flag as received.
 */
package app.listeners2

import app.groups.showcase.ShowcaseListFragment
import com.syvedex.groups.ui.ShowcaseReviewActivity
import com.syvedex.uikit.data.TextCommon

class ShowcaseReviewCardListener (private val activity: ShowcaseReviewActivity)
    : ShowcaseListFragment.ReviewUpdateListener{

    override fun onStatsUpdated(position: Int, hasBeenReviewed: Int, text: TextCommon?, showViewAll: Boolean) {
       activity.updateReviewCounts(position, hasBeenReviewed, text, showViewAll)
    }

}
