/*
 * Wraps a DetailItemView as a list row; a tap on the whole row reports the bound action as a
 * see-all tap.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.DetailItemView
import com.syvedex.uikit.data.Detail
import com.syvedex.uikit.data.HomeBaseResponse.TapAction

class DetailViewHolder(
    private val detailView: DetailItemView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(detailView) {

    fun bind(data: Detail, action: TapAction?) {
        detailView.setData(data)
        // Setting the listener on every bind replaces the one from the row's earlier item, so a
        // tap carries the current action.
        detailView.setOnClickListener {
            recyclerItemListener.onSeeAllTap(action)
        }
    }
}
