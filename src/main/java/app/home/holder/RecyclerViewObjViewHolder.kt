/*
 * Wraps a RecyclerViewLayout as a list row; bind passes the data and the home listener to the view
 * in one call.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.RecyclerViewLayout
import com.syvedex.uikit.data.RecyclerViewObj

class RecyclerViewObjViewHolder(
    private val view: RecyclerViewLayout,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {


    fun bind(data: RecyclerViewObj) {
        view.setData(data,recyclerItemListener)
    }
}
