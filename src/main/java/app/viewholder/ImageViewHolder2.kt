/*
 * Shows one Images entry in a card, loading the local URI when present and falling back to imgUrl;
 * with neither, no load is started.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardBinding
import app.dialog.loadUri
import app.dialog.loadUrl
import com.syvedex.assignment.data.Images

class ImageViewHolder2(private val binding: CardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(images: Images) {
        binding.apply {
            if (images.localImageUri != null) {
                imageView.loadUri(images.localImageUri!!)
            } else {
                images.imgUrl?.let { imageView.loadUrl(it) }
            }
        }
    }
}
