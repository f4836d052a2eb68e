package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.MiddleTextView
import com.syvedex.uikit.data.MiddleText

class MiddleTextViewHolder(private val view: MiddleTextView) :
    RecyclerView.ViewHolder(view) {

    fun bind(data: MiddleText) {
        // The second argument is always false for cards bound here.
        view.bindMiddleText(data, false)
    }
}
