/*
 * Wraps a LinearLayoutView as a list row, filling it through the static bindCard and then forcing
 * a vertical layout.
 */
package app.home.holder

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import com.syvedex.uikit.data.LinearLayoutCard
import com.syvedex.uikit.views.ui.LinearLayoutView

class LinearLayoutViewHolder(
    private val view: LinearLayoutView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {

    fun bind(data: LinearLayoutCard?) {
        if (data != null) {
            // Orientation is set after bindCard, so vertical is the final value whatever bindCard
            // sets; null data skips all three steps.
            LinearLayoutView.bindCard(view, data)
            view.orientation = LinearLayout.VERTICAL
            view.setOnItemCallBack(recyclerItemListener)
        }
    }
}
