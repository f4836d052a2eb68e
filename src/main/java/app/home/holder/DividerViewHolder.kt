/*
 * Wraps a DividerItemView as a list row; bind passes the divider data straight to the view.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.DividerItemView
import com.syvedex.uikit.data.Divider

class DividerViewHolder(private val dividerView: DividerItemView) :
    RecyclerView.ViewHolder(dividerView) {

    fun bind(data: Divider) {
        dividerView.setData(data)
    }
}
