package app.feed2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Labels the feed's tabs: position 0 "Featured", position 1 "My Showcases"; any other tab is left
 * unlabeled.
 */
class FeedTabStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        if (position != 0) {
            if (position == 1) {
                tab.text = "My Showcases"
            }
        } else {
            tab.text = "Featured"
        }
    }

    companion object {
        @JvmField
        val INSTANCE = FeedTabStrategy()
    }
}
