/*
 * Logs which showcase review tab was opened, then hides the keyboard; unselect and reselect do
 * nothing.
 */
package app.listeners2

import app.analytics.hideKeyboard
import com.syvedex.groups.ui.ShowcaseReviewActivity
import com.google.android.material.tabs.TabLayout

class ShowcaseReviewTabListener(
    private val activity: ShowcaseReviewActivity
) : TabLayout.OnTabSelectedListener{

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 logs the to-be-reviewed tab; any other position, or a null tab, logs the
        // reviewed tab.
        val eventName = if (tab?.position == 0){
            "MOVE ON TO BE REVIEWED SHOWCASE TAB"
        } else "MOVE ON REVIEWED SHOWCASE TAB"
        activity.eventTracker.trackSimpleEvent(eventName = eventName)
        activity.binding.root.hideKeyboard()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
