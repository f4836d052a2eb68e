/*
 * Binds one image slot: an Images entry with no remote URL, no id and no local URI shows
 * bottomContainer, and any other entry shows topContainer with the picture.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding2.AvatarCardBinding
import app.dialog.loadUri
import app.dialog.loadUrl
import com.syvedex.R
import com.syvedex.assignment.data.Images

class ImageSlotViewHolder(private var binding: AvatarCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(images: Images, isPreviewLayout: Boolean) {
        binding.apply {

            if (images.imgUrl.isNullOrEmpty() && images.id == null && images.localImageUri == null) {
                bottomContainer.show()
                topContainer.hide()
            } else {
                // A local URI wins over imgUrl, so a freshly picked image displays even when a URL
                // is also set.
                if (images.localImageUri != null) {
                    imageView.loadUri(images.localImageUri!!)
                } else {
                    images.imgUrl?.let { imageView.loadUrl(it) }
                }
                bottomContainer.hide()
                topContainer.show()

                // Preview layouts get the red_border background; otherwise the background is
                // cleared so a reused view drops it.
                if (isPreviewLayout) {
                    imageView.background = root.context.getDrawable(R.drawable.red_border)
                } else {
                    imageView.background = null
                }
            }
        }
    }
}
