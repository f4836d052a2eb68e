/*
 * On a showcase item click, logs an event with the item's occurrence, post and member ids, then
 * opens `MyFeaturedShowcaseActivity` for that post with the source "FEED".
 */
package app.feed2

import com.syvedex.feed.ui.MyFeaturedShowcaseActivity
import com.syvedex.groups.data.ShowcaseResponse

class ShowcaseItemClickLambda(val fragment: UserInfoBottomSheet) :
    (ShowcaseResponse.ShowCaseItem) -> Unit {
    override fun invoke(item: ShowcaseResponse.ShowCaseItem) {
        val map = HashMap<String, String>()
        // Each missing id is logged as an empty string rather than omitted.
        map["occurenceId"] = item.sessionOccurenceId ?: ""
        map["postId"] = item._id ?: ""
        map["userId"] = item.memberId ?: ""
        fragment.eventTracker.trackEvent("clicked on featured user showcase", map)

        fragment.startActivity(
            MyFeaturedShowcaseActivity.createIntent(
                fragment.requireContext(),
                item._id ?: "",
                "FEED"
            )
        )
    }
}
