/*
 * Shows a carousel of images from a list of URL strings. As a ListAdapter, it takes lists through
 * submitList and diffs them with StringItemDiffCallback, so only changed rows rebind.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageBinding
import app.dialog.loadUrl

class PhotoCarouselAdapter :
        ListAdapter<String, RecyclerView.ViewHolder>(StringItemDiffCallback()) {
    lateinit var binding: ImageBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ImageBinding.inflate(inflater, parent, false)
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PhotoViewHolder
        viewHolder.bind(getItem(position))
    }

    inner class PhotoViewHolder(
            private val binding: ImageBinding
    ) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Loads the URL into the row's image view. The holder uses its own binding, not the
         * adapter's binding field.
         */
        fun bind(item: String) {
            binding.iconImage.loadUrl(item)
        }
    }
}
