/*
 * Wraps a WorkshopContentView as a list row; a tap reports the item's own cta tap action to the
 * listener as a slider tap.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.WorkshopContentView
import com.syvedex.uikit.data.WorkshopContentItem

class WorkshopContentItemViewHolder(
    private val detailView: WorkshopContentView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(detailView) {

    fun bind(data: WorkshopContentItem?) {
        data?.let { detailView.setData(it) }
        detailView.setOnClickListener {
            // Null data or a missing cta gives a null action here, and the tap is still reported.
            recyclerItemListener.onSliderTap(data?.cta?.tapAction)
        }
    }
}
