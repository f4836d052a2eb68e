/*
 * Logs analytics for a chosen group detail tab, then hides the keyboard; unselect and reselect are
 * ignored.
 */
package app.listeners2

import app.analytics.hideKeyboard
import com.syvedex.groups.ui.GroupDetailActivity
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class GroupDetailTabListener(private val activity: GroupDetailActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The event name is the upper-cased tab text, and both events use it. One carries the
        // channel URL and the other the channel name; with no group selected, either value is sent
        // as the text "null".
        val event = "CLICKED ON ${tab?.text?.toString()?.uppercase(Locale.getDefault())}"
        activity.eventTracker.trackEvent(
            event,
            mapOf("channelUrl" to activity.groupViewModel.selectedGroup?.channelUrl.toString())
        )
        activity.eventTracker.trackEvent(
            event,
            mapOf("channelName" to activity.groupViewModel.selectedGroup?.channelName.toString())
        )
        activity.binding?.root?.hideKeyboard()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
