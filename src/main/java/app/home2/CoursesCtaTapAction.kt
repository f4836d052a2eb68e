/*
 * Zero-argument callback that sends the criteria's footer call-to-action tap action to
 * TapActionHandler, together with the owner fragment's activity and event tracker.
 */
package app.home2

import app.home.tap.TapActionHandler
import com.syvedex.uikit.data.CoursesCriteria

internal class CoursesCtaTapAction(
    private val owner: CourseCriteriaFragment,
    private val criteria: CoursesCriteria,
) : () -> Unit {
    override fun invoke() {
        // footerCta is nullable, so a null tap action can reach the handler.
        TapActionHandler.handleAction(
            owner.baseActivity,
            criteria.footerCta?.tapAction,
            owner.eventTracker,
        )
    }
}
