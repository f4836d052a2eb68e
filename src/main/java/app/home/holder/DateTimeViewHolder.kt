/*
 * Wraps a SessionInfoView as a list row, setting its data first and then its callbacks on each
 * bind.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.SessionInfoView
import com.syvedex.uikit.data.DateTime
import com.syvedex.uikit.data.HomeBaseResponse.TapAction

class DateTimeViewHolder(
    private val dateTimeView: SessionInfoView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(dateTimeView) {

    fun bind(data: DateTime?, action: TapAction?) {
        // Null data is passed to the view as is, not skipped as in the other holders that take
        // nullable data.
        dateTimeView.setData(data)
        dateTimeView.setCallbacks(recyclerItemListener, action)
    }
}
