/*
 * Shows a row of image slots and reports taps by position to three callbacks: the bottom container
 * for adding, the badge for deleting and the image for selecting. The adapter keeps one selected
 * position. Tapping an image moves that selection and redraws every row, so only the tapped row
 * binds as selected.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AvatarCardBinding
import app.viewholder.ImageSlotViewHolder
import com.syvedex.R
import com.syvedex.assignment.data.Images

class ImagePreviewAdapter(
    itemsI: MutableList<Images>,
    private val onAddImageCLick: (position: Int) -> Unit,
    private val onDeleteImage: (position: Int) -> Unit,
    private val onImageSelect: (position: Int) -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A value of -1 means no slot is selected, so every row binds unselected.
     */
    private var selectedItemPosition: Int = -1
    /**
     * The caller's list object itself is kept, so updateItems also changes the caller's list.
     */
    private var items = itemsI

    fun updateItems(item: List<Images>) {
        this.items.clear()
        this.items.addAll(item)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * This only stores the index; nothing is redrawn until the caller notifies the adapter.
     */
    fun setSelectedItemPosition(radioIndex: Int) {
        selectedItemPosition = radioIndex
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageSlotViewHolder).let {
            // Only the row at selectedItemPosition binds as selected.
            if (selectedItemPosition == position) {
                holder.bind(items[position], true)
            } else
                holder.bind(items[position], false)
            // Each click listener captures the position it was bound at, on this row's own views.
            val binding = DataBindingUtil.getBinding<AvatarCardBinding>(holder.itemView)!!
            binding.bottomContainer.setOnClickListener {
                onAddImageCLick(position)
            }
            binding.badgeView.setOnClickListener {
                onDeleteImage(position)
            }
            binding.imageView.setOnClickListener {
                // Redrawing every row clears the highlight on the previously selected row and sets
                // it on this one.
                selectedItemPosition = position
                notifyDataSetChanged()
                onImageSelect(position)
            }
        }
    }

    /**
     * This holds only the last inflated row, because each onCreateViewHolder call replaces it.
     */
    lateinit var binding: AvatarCardBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_media_preview, parent, false
        )
        return ImageSlotViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused at the same position;
     * onCreateViewHolder ignores the type and inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
