/*
 * Extends the shared home tap handler with home-fragment side effects, mostly also calling the
 * base handler. Banner, carousel, member and expert taps update the fragment's adapter or user
 * data, or call an API, and most log analytics. A banner counts as plain when its CTA tap action
 * has no event; only plain banners are logged or have their dismissal saved.
 */
package app.home

import app.di.baseUrl
import androidx.fragment.app.FragmentActivity
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.uikit.data.ExpertImageCard
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.RightCtaBanner
import app.home.tap.AbstractHomeTapHandler
import app.analytics.AnalyticsTracker

class HomeBannerActions(
    private val fragment: HomeFragment2,
    activity: FragmentActivity,
    tracker: AnalyticsTracker
) : AbstractHomeTapHandler(activity, tracker) {

    override fun onBannerAction(banner: RightCtaBanner?, tapAction: HomeBaseResponse.TapAction) {
        // A null banner also counts as having no event, so the click is logged with an empty
        // state.
        val isEvent = banner?.cta?.tapAction?.event != null
        if (!isEvent) {
            val params = hashMapOf("state" to (banner?.state ?: ""))
            eventTracker.logEvent(
                eventName = "CLAIMLATERBANNER CLICKED",
                eventParams = params
            )
        }
        super.onBannerAction(banner, tapAction)
    }

    override fun onBannerPosition(banner: RightCtaBanner, position: Int) {
        // The item is removed from the adapter first, whatever the banner's event.
        fragment.adapter?.removeItem(position)
        val isEvent = banner.cta?.tapAction?.event != null
        if (!isEvent) {
            val data = fragment.userManager.getUserData()
            // Marks the first dismissed-banner entry whose club type matches the user's, then
            // sends the whole list back; if user data is null, a null list is sent.
            val pendingPayment =
                data?.dismissedFreeTrialBanners?.find { it.clubType == fragment.userManager.getClubType() }
            pendingPayment?.isDismissed = true

            fragment.authViewModel.updateUserDetails(
                VerifyOTPResponse.Data(
                    dismissedFreeTrialBanners = data?.dismissedFreeTrialBanners
                )
            )
            val params = hashMapOf("state" to (banner.state ?: ""))
            eventTracker.logEvent(
                eventName = "CLAIMLATERBANNER DISMISSED",
                eventParams = params
            )
        }
        super.onBannerPosition(banner, position)
    }

    override fun onCarouselTap(
        action: HomeBaseResponse.TapAction?,
        position: Int,
        subPosition: Int
    ) {
        // Carousel dismissal does not call the base handler; it removes the sub-item and logs the
        // video id as the event type.
        fragment.adapter?.removeViewPagerItem(position, subPosition)
        eventTracker.trackEventOptional(
            eventName = "VIDEO BANNER DISMISSED",
            source = "Home Screen",
            type = action?.action?.viewVideo?.videoId,
        )
    }

    override fun onMemberClick(action: HomeBaseResponse.TapAction?) {
        super.onMemberClick(action)
        if (action?.isApiAction == true && action.apiUrl != null) {
            fragment.workshopViewModel
                .hitApi(baseUrl(fragment.requireContext()) + action.apiUrl!!)
        }
    }

    override fun onExpertImageTap(card: ExpertImageCard?, action: HomeBaseResponse.TapAction?) {
        super.onExpertImageTap(card, action)
        // Without a title the map stays empty, but the event is still logged.
        val params = hashMapOf<String, String>().apply {
                card?.title?.let {
                    put("expertName", it)
                    put("source", "Home Screen")
                }
            }
        eventTracker.logEvent(
            eventName = "CLICKED ON BEAUTY EXPERT",
            eventParams = params
        )
    }
}
