/*
 * Wraps a CommunityCardView as a list row and forwards each non-null card, with the home listener,
 * to the view.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.CommunityCardView
import com.syvedex.uikit.data.CommunityCard

class CommunityCardViewHolder(
    private val view: CommunityCardView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {


    fun bind(data: CommunityCard?) {
        // Null data binds nothing, so a reused row stays as it was.
        if (data != null) {
            view.bindCommunityCard(data, recyclerItemListener)
        }
    }
}
