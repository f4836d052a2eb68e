/*
 * Wraps a DotListView as a list row; bind passes the list data straight to the view.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.DotListView
import com.syvedex.uikit.data.DotList

class DotListViewHolder(private val dotListView: DotListView) :
    RecyclerView.ViewHolder(dotListView) {

    fun bind(data: DotList) {
        dotListView.setData(data)
    }
}
