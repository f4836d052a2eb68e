package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.TitleSubtitleCardView
import com.syvedex.uikit.data.TitleSubtitleCard

class TitleSubtitleViewHolder(private val view: TitleSubtitleCardView): RecyclerView.ViewHolder(view) {
    fun bind(data: TitleSubtitleCard?){
        // The view is updated only when data is present, and null is ignored.
        data?.let { view.setData(it) }
    }
}
