/*
 * A no-argument click callback that passes one course item's tap action to the shared tap handler.
 */
package app.home2

import app.home.tap.TapActionHandler
import com.syvedex.uikit.data.CoursesCriteria

class CourseItemClick(private val fragment: ProgramFragment, private val item: CoursesCriteria.Item) : () -> Unit {
    override fun invoke() {
        TapActionHandler.handleAction(fragment.baseActivity, item.tapAction, fragment.eventTracker)
    }
}
