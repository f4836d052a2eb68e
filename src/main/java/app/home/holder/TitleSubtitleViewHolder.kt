/*
 * Shows a title and subtitle card, and turns a tap on the view into onCardTap with the bound
 * action.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.TitleSubtitleCardView
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.TitleSubtitleCard

class TitleSubtitleViewHolder(private val view: TitleSubtitleCardView, private val recyclerItemListener: HomeActionListener): RecyclerView.ViewHolder(view) {
    fun bind(data: TitleSubtitleCard?, action: HomeBaseResponse.TapAction?){
        data?.let { view.setData(it) }
        // The listener is set even when data is null, so an empty bind still reports this action.
        view.setOnClickListener { recyclerItemListener.onCardTap(action) }
    }
}
