/*
 * Routes one click to one of several screens, chosen by an integer type code fixed at
 * construction, and casts the untyped target to the class that code expects. onClick picks the
 * branch. Most branches forward the clicked view to a method on that screen, while others dismiss
 * a popup, invoke a stored lambda or rebuild filter adapters. The type and target are paired by
 * whoever builds the listener, so a mismatched pair only fails, with a cast exception, when the
 * view is clicked.
 */
package app.listeners

import android.view.View
import android.widget.PopupWindow
import app.groups.ui2.FilterBottomSheet
import app.groups.ui2.GroupChatFragment
import app.groups.ui2.UserInfoBottomSheet
import app.home2.RatingDetailSheet
import app.profile.ui.ViewProfileFragment
import com.sendbird.android.BaseMessage
import app.onboard.fragments.OnboardJourneyIntroFragment
import app.onboard.fragments.OnboardVideoFragment

class ActionClickListener(
    private val target: Any?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any code not listed, including negatives and values above 8, falls to the rating submit
        // branch, so the target must then be a RatingDetailSheet.
        when (type) {
            0 -> (target as PopupVideoFragment).dismiss()
            1 -> with((target as FilterBottomSheet)) {
                eventTracker.trackEvent("chat filters cleared")
                // Clearing filters rebuilds the adapters from the parent filters in the user's
                // stored metadata; a null anywhere in that chain passes null to setupAdapters.
                setupAdapters(userManager.metaData?.data?.groupFilters?.parentFilters)
            }
            2 -> onNewMessagesClick(v)
            3 -> onItemLongPress(v, target as BaseMessage?)
            4 -> onJourneyCtaClick(v)
            5 -> onPlayPauseClick(v)
            6 -> onViewProfileShareClicked()
            7 -> (target as PopupWindow).dismiss()
            8 -> (target as () -> Unit).invoke()
            else -> onRatingSubmitClicked()
        }
    }

    private fun onNewMessagesClick(v: View?) = with((target as GroupChatFragment)) {
        onLatestMessagesClicked(v)
    }

    private fun onItemLongPress(v: View?, message: BaseMessage?) {
        try {
            val fragmentManager = (v?.context as BaseActivity).supportFragmentManager
            // A message with no sender, or a null message, opens the sheet with an empty user id;
            // the view's context must be a BaseActivity to reach its fragment manager.
            UserInfoBottomSheet.newInstance(message?.sender?.userId ?: "", "Live Chat").show(fragmentManager, "User Info Sheet")
        } catch (e: Exception) {
        }
    }

    private fun onJourneyCtaClick(v: View?) = with(target as OnboardJourneyIntroFragment) {
        onCtaClicked(v)
    }

    private fun onPlayPauseClick(v: View?) = with((target as OnboardVideoFragment)) {
        onPlayPauseClick(v!!)
    }

    /**
     * Shares first and then logs with source "Share Button".
     */
    private fun onViewProfileShareClicked() = with((target as ViewProfileFragment)) {
        shareProfile()
        eventTracker.trackEventOptional("CLICKED ON SHARE MEMBER PROFILE", "Share Button")
    }

    private fun onRatingSubmitClicked() = with((target as RatingDetailSheet)) {
        submitFeedback(true)
    }


}
