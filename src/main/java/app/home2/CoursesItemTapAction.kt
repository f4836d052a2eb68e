/*
 * Zero-argument callback that sends one course item's tap action to TapActionHandler, using the
 * owner fragment's activity and event tracker.
 */
package app.home2

import app.home.tap.TapActionHandler
import com.syvedex.uikit.data.CoursesCriteria

internal class CoursesItemTapAction(
    private val owner: CourseCriteriaFragment,
    private val item: CoursesCriteria.Item,
) : () -> Unit {
    override fun invoke() {
        // The owner is read when the callback runs, not when it is built.
        TapActionHandler.handleAction(
            owner.baseActivity,
            item.tapAction,
            owner.eventTracker
        )
    }
}
