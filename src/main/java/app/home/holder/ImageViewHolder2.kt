/*
 * Forwards an Image model to ImageItemView.setData and adds no listeners.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.ImageItemView
import com.syvedex.uikit.data.Image

class ImageViewHolder2(private val view: ImageItemView) : RecyclerView.ViewHolder(view) {
    fun bind(image: Image){
        view.setData(image)
    }
}
