/*
 * Passes a tapped widget to the sheet's onItemClick, if set, then dismisses the sheet.
 */
package app.groups.ui2

import com.syvedex.groups.data.WidgetsResponse.Widget

class WidgetSelectListener(private val sheet: WidgetsBottomSheet) : (Widget) -> Unit {
    override fun invoke(widget: Widget) {
        sheet.onItemClick?.invoke(widget)
        sheet.dismissAllowingStateLoss()
    }
}
