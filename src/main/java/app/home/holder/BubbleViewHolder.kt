/*
 * Wraps a BubbleView as a list row; bind passes the data straight to the view's setData.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.BubbleView
import com.syvedex.uikit.data.BubbleViewData

class BubbleViewHolder(private val view: BubbleView) :
    RecyclerView.ViewHolder(view) {
    fun bind(data: BubbleViewData) {
        view.setData(data)
    }
}
