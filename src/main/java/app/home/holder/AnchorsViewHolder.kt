/*
 * Wraps an AnchorsRecyclerView as a list row. bindAnchors passes non-null anchors, the home
 * listener and the possibly null adapter to the view; null anchors leave it unchanged.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.adapter.AnchorAdapter
import app.home.listener.HomeActionListener
import app.ui.cards.AnchorsRecyclerView
import com.syvedex.uikit.data.HorizontalAnchors

class AnchorsViewHolder(
    private val view: AnchorsRecyclerView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {

    fun bindAnchors(anchors: HorizontalAnchors?, adapter: AnchorAdapter?) {
        anchors?.let { view.setAnchors(it, recyclerItemListener, adapter) }
    }
}
