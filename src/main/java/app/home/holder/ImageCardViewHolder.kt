/*
 * Wraps an ImageCardView as a list row. bindImageCard gives a non-null card, its tap action and
 * the listener to the view; a null card leaves it unchanged.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.home.listener.HomeActionListener
import app.ui.cards.ImageCardView
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ImageCard

class ImageCardViewHolder(
    private val view: ImageCardView,
    private val recyclerItemListener: HomeActionListener,
) : RecyclerView.ViewHolder(view) {

    fun bindImageCard(imageCard: ImageCard?, action: HomeBaseResponse.TapAction?) {
        imageCard?.let { view.bindCard(it, action, recyclerItemListener) }
    }
}
