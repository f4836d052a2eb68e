package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.IconLabelView
import com.syvedex.uikit.data.IconLabel

class IconLabelViewHolder(
    private val view: IconLabelView,
) : RecyclerView.ViewHolder(view) {

    /**
     * A null label leaves the view as it is.
     */
    fun bindIconLabel(label: IconLabel?) {
        label?.let { view.setData(it) }
    }
}
