/*
 * Wraps a HeaderView2 as a list row; bind passes the header data to the view.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.HeaderView2
import com.syvedex.uikit.data.Header

class HeaderViewHolder(private val headerView: HeaderView2) :
    RecyclerView.ViewHolder(headerView) {

    fun bind(data: Header) {
        headerView.setData(data)
    }
}
