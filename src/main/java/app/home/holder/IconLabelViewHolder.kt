package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.IconLabelView
import com.syvedex.uikit.data.IconLabel

class IconLabelViewHolder(
    private val view: IconLabelView,
) : RecyclerView.ViewHolder(view) {

    /**
     * Passes a null label straight through; the view handles it.
     */
    fun bindIconLabel(label: IconLabel?) {
        view.setData(label)
    }
}
