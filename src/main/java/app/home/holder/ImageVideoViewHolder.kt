/*
 * Wraps a VideoPagerItemView as a list row and binds it with the data, the action and the home
 * listener.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.VideoPagerItemView
import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.uikit.data.ImageVideo

class ImageVideoViewHolder(
    private val view: VideoPagerItemView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {

    fun bind(data: ImageVideo, action: TapAction?) {
        // The two false flags and the null last argument are fixed here for every row this holder
        // binds.
        view.bind(data, action, recyclerItemListener,false,false, null)
    }
}
