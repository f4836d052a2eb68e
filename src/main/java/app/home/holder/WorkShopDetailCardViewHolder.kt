/*
 * Wraps a WorkshopCardView2 as a list row; both the row tap and the static handleClick report the
 * action to the home listener as an action-button tap.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.WorkshopCardView2
import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.data.WorkShopDetailCardNew

class WorkShopDetailCardViewHolder(
    private val view: WorkshopCardView2,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {

    fun bind(data: WorkShopDetailCardNew?, action: TapAction?, orientation: ORIENTATION, i: Int) {
        if (data != null) {
            // The view gets the home listener along with the orientation and the int i.
            view.bindCard(data, recyclerItemListener,orientation,i)
            // The row listener is set only for non-null data, so after a null bind a reused row
            // keeps the earlier item's action.
            view.setOnClickListener {
                recyclerItemListener.onActionButtonTap(action)
            }
        }
    }

    companion object {
        /** The card tap, for the Java click listeners that pass the holder. */
        @JvmStatic
        fun handleClick(holder: WorkShopDetailCardViewHolder, action: TapAction?, view: View) =
            holder.recyclerItemListener.onActionButtonTap(action)
    }
}
