package app.feed2

import com.syvedex.feed.ui.MyFeaturedShowcaseActivity
import com.syvedex.groups.data.ShowcaseResponse

/**
 * Opens one of the user's featured showcases from the My Showcases tab.
 */
class FeaturedShowcaseClickHandler(val fragment: MyShowcasesFragment) :
    (ShowcaseResponse.ShowCaseItem) -> Unit {
    override fun invoke(showcase: ShowcaseResponse.ShowCaseItem) {
        fragment.startActivity(
            MyFeaturedShowcaseActivity.createIntent(
                fragment.requireContext(),
                showcase._id ?: "",
                "FEED"
            )
        )
    }
}
