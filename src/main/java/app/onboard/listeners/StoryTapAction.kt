/*
 * Handles a tap on an onboarding story. It runs the tap action, ends the story when the last page
 * is current, then pages forward or back.
 */
package app.onboard.listeners

import app.databinding2.ViewPagerBinding2
import app.home.tap.TapActionHandler
import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity
import com.syvedex.uikit.data.HomeBaseResponse
import org.greenrobot.eventbus.EventBus
import unnamed.EventNames

class StoryTapAction(
    private val activity: OnBoardingStoryActivity,
    private val binding: ViewPagerBinding2,
) : (Boolean, HomeBaseResponse.TapAction?) -> Unit {

        override fun invoke(
            moveForward: Boolean,
            action: HomeBaseResponse.TapAction?,
        ) {
            TapActionHandler.handleAction(activity, action, activity.eventTracker)
            // With a null adapter the right side is null and never equals currentItem. finish()
            // does not return from this method, so the paging below still runs.
            if (binding.pager.currentItem == binding.pager.adapter?.itemCount?.minus(1)) {
                EventBus.getDefault().post(EventNames.storyEnded())
                activity.finish()
            }
            if (moveForward) {
                activity.eventTracker.trackEventOptional(
                    "chat intro moved",
                    type = "Next CTA"
                )
                binding.pager.setCurrentItem(binding.pager.currentItem + 1)
            } else {
                // ViewPager2 clamps the index to the adapter's range, so going back from page 0
                // stays on page 0.
                binding.pager.setCurrentItem(binding.pager.currentItem - 1)
            }
    }
}
