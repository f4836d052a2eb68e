/*
 * Shows an inspiration image with a placeholder and, only when a URL exists, opens
 * PhotoViewerActivity for that URL on tap.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PreviewImageBinding
import app.dialog.loadSizedDefaults
import com.syvedex.R
import com.syvedex.assignment.data.Images
import com.syvedex.groups.ui.PhotoViewerActivity
import com.bumptech.glide.Glide

class InspirationViewHolder(
    private val binding: PreviewImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(images: Images) {
        binding.apply {
            // Without a URL, the placeholder is shown and any tap handler is removed.
            images.imgUrl?.let { url ->
                imageView.loadSizedDefaults(url, R.drawable.beauty_placeholder)
                imageView.setOnClickListener {
                    openPhotoViewer(url,binding,it)
                }
            } ?: run {
                // Cancelling the pending Glide request stops an image from the view's previous
                // item landing after the placeholder is set.
                Glide.with(imageView).clear(imageView)
                imageView.setImageResource(R.drawable.beauty_placeholder)
                // Removing the listener keeps a recycled view from opening the previous item's
                // photo.
                imageView.setOnClickListener(null)
            }
        }
    }
    private fun openPhotoViewer(
        photoUrl: String,
        binding: PreviewImageBinding,
        view: View?
    ) {
        // The activity is started from the binding's root context; the URL is the only per-item
        // argument and the others are fixed.
        binding.root.context.startActivity(
            PhotoViewerActivity.newIntent(
                binding.root.context,
                "Inspiration",
                "image",
                "",
                photoUrl,
                null
            )
        )
    }

}
