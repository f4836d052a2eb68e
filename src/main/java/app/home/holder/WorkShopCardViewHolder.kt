package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.WorkshopCardView
import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.uikit.data.WorkShopCard

class WorkShopCardViewHolder(
    private val view: WorkshopCardView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {

    fun bind(data: WorkShopCard?, action: TapAction?) {
        // Data goes to the view even when null; a tap reports only the action, never the card.
        view.setData(data)
        view.setOnClickListener {
            recyclerItemListener.onHeaderTap(action)
        }
    }
}
