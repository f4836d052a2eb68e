package app.home.holder

import android.view.View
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
        // Null data leaves the view as it is; a tap reports only the action, never the card.
        data?.let { view.setData(it) }
        view.setOnClickListener {
            recyclerItemListener.onHeaderTap(action)
        }
    }

    companion object {
        /** The card tap, for the Java click listeners that pass the holder. */
        @JvmStatic
        fun onTapAction(holder: WorkShopCardViewHolder, action: TapAction?, view: View) =
            holder.recyclerItemListener.onHeaderTap(action)
    }
}
