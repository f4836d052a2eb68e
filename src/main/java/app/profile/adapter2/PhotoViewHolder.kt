/*
 * Binds a picker photo to a cell: it loads the photo's URL, shows the overlay only when the photo
 * is selected, and reports taps with the photo and its position.
 */
package app.profile.adapter2

import app.databinding2.ImageOverlayBaseBinding
import app.instagram.model.PickerPhoto
import app.dialog.loadUrl
import androidx.recyclerview.widget.RecyclerView
import android.view.View

class PhotoViewHolder(
    val binding: ImageOverlayBaseBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    fun bindPhoto(
        photoData: PickerPhoto,
        position: Int,
        onItemClickCallback: (PickerPhoto, Int) -> Unit
    ) {

        val binding = binding
        binding.apply {
            imageView.loadUrl(photoData.photoUrl ?: "")
            overlayLayout.visibility = if (photoData.isSelected) View.VISIBLE else View.GONE
        }
        // The position is the one given at bind, so a move without a rebind reports the old index.
        binding.root.setOnClickListener { onItemClickCallback(photoData, position) }

    }

}
