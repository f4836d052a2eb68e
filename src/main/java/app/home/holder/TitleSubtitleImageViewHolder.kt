/*
 * Hands a title, subtitle and image card, its action and the home listener to
 * TitleSubtitleImageCardView.bind.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.TitleSubtitleImageCardView
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.TitleSubtitleImageCard

class TitleSubtitleImageViewHolder (private val view: TitleSubtitleImageCardView, private val recyclerItemListener: HomeActionListener): RecyclerView.ViewHolder(view) {
    fun bind(data: TitleSubtitleImageCard?, action: HomeBaseResponse.TapAction?){
        // A null card skips bind, so the view keeps whatever a previous bind drew.
        data?.let { view.bind(it, action, recyclerItemListener) }
    }
}
