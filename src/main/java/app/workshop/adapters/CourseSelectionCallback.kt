/*
 * Passes a picked course to the adapter's onSelectedCallBack, then redraws the row at the given
 * position.
 */
package app.workshop.adapters

import com.syvedex.workshop.data.CourseInfo

class CourseSelectionCallback(val adapter: CourseFilterAdapter):Function2<CourseInfo, Int, Unit> {
    override fun invoke(item: CourseInfo, position: Int) {
        adapter.onSelectedCallBack(item)
        adapter.notifyItemChanged(position)
    }

}
