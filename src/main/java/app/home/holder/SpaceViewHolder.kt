package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.SpaceView
import com.syvedex.uikit.data.SpaceData

class SpaceViewHolder(
    private val view: SpaceView,
) : RecyclerView.ViewHolder(view) {

    /**
     * Null data leaves the view as it is.
     */
    fun bindSpace(data: SpaceData?) {
        data?.let { view.setData(it) }
    }
}
