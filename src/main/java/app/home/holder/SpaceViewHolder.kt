package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.SpaceView
import com.syvedex.uikit.data.SpaceData

class SpaceViewHolder(
    private val view: SpaceView,
) : RecyclerView.ViewHolder(view) {

    /**
     * Passes null data straight through; the view handles the empty case.
     */
    fun bindSpace(data: SpaceData?) {
        view.setData(data)
    }
}
