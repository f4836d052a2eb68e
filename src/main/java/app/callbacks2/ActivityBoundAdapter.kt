/*
 * Binds AbstractHomeTapHandler to a given activity and tracker without adding or overriding
 * anything.
 */
package app.callbacks2

import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import app.home.tap.AbstractHomeTapHandler

class ActivityBoundAdapter(
    activity: FragmentActivity,
    tracker: AnalyticsTracker
) : AbstractHomeTapHandler(activity, tracker)
