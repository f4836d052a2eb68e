/*
 * Wraps an ExpertImageView as a list row; each bind shows the card and sets a row tap that reports
 * the card and action.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.ExpertImageView
import com.syvedex.uikit.data.ExpertImageCard
import com.syvedex.uikit.data.HomeBaseResponse.TapAction

class ExpertImageCardViewHolder(
    private val view: ExpertImageView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {


    fun bind(data: ExpertImageCard, action: TapAction?) {
        view.setData(data)
        // Rebinding replaces the earlier listener, so the captured card always matches the current
        // item.
        view.setOnClickListener {
            recyclerItemListener.onExpertImageTap(data, action)
        }
    }
}
