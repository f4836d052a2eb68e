/*
 * Shows an info card in a UtilityCardView. A tap on the whole view goes to onInfoCardTap with both
 * the card data and the tap action captured at bind time.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.UtilityCardView
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.InfoCardResponse

class InfoCardViewHolder (private val view: UtilityCardView, private val recyclerItemListener: HomeActionListener): RecyclerView.ViewHolder(view) {

    fun bind(infoCardResponse: InfoCardResponse, action: HomeBaseResponse.TapAction?) {
        view.setData(infoCardResponse)
        // The lambda captures this bind's response and action. A rebind replaces the listener, so
        // a recycled view reports only its latest card.
        view.setOnClickListener {
            onInfoCardClick(this, infoCardResponse, action, it)
        }
    }

    private fun onInfoCardClick(
        viewHolder: InfoCardViewHolder,
        infoCardResponse: InfoCardResponse,
        action: HomeBaseResponse.TapAction?, it: View
    ) {
        viewHolder.recyclerItemListener.onInfoCardTap(infoCardResponse, action)
    }
}
