/*
 * Binds a workshop card in the given orientation and position, and routes a tap on the card to
 * onActionButtonTap with the bound action. The tap goes through the static onWorkshopClick, which
 * reads the holder's private listener.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.ItemTutorialView
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.data.WorkShopDetailCard

class WorkShopDetailViewHolder (private val view: ItemTutorialView, private val recyclerItemListener: HomeActionListener): RecyclerView.ViewHolder(view) {
    fun bind(item: WorkShopDetailCard?, action : HomeBaseResponse.TapAction?, orientation: ORIENTATION, position: Int){
        // With a null item, neither bindCard nor the click listener runs. The view stays as the
        // previous bind left it.
        item?.let {
            view.bindCard(it, recyclerItemListener, orientation, position)
            view.setOnClickListener { clicked -> onWorkshopClick(this, action, clicked) }
        }
    }
    // Static, so ItemClickListener (confirminfo) can call it with the holder.
    companion object {
    @JvmStatic
    fun onWorkshopClick(
        viewHolder: WorkShopDetailViewHolder,
        item: HomeBaseResponse.TapAction?,
        componentOrientation: View?
    ) {
        // A companion object may read the holder's private recyclerItemListener. The holder is
        // therefore passed in rather than captured.
        viewHolder.recyclerItemListener.onActionButtonTap(item)
    }
    }
}
