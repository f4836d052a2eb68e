/*
 * A no-argument callback that logs a home utility popup dismissal, with the popup parameters given
 * at construction, to the fragment's event tracker.
 */
package app.fragments.handlers

import app.analytics.AnalyticsTracker
import com.syvedex.bmart.BMartFragment

internal class HomeUtilityPopupDismissHandler(
    private val fragment: BMartFragment,
    private val popupParams: HashMap<String, String>,
) : () -> Unit {
    override fun invoke() {
        fragment.eventTracker.logEvent(
            "HOME UTILITY POPUP DISMISSED",
            popupParams
        )
    }
}
