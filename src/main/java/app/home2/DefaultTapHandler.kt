/*
 * Binds the inherited home tap handling to an activity and tracker, adding no overrides of its
 * own.
 */
package app.home2

import app.analytics.AnalyticsTracker
import app.home.tap.AbstractHomeTapHandler
import app.listeners.BaseActivity

class DefaultTapHandler(activity: BaseActivity, tracker: AnalyticsTracker) :
    AbstractHomeTapHandler(activity, tracker)
