/*
 * Keeps a mutable list of images, each bound by an ImageViewHolder2; updateItems (and its alias
 * setItems) swaps the whole list and redraws every row. Cell size is fixed when a holder is
 * created, so setEditable and setSpanCount only affect holders made afterwards.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardBinding
import app.viewholder.ImageViewHolder2
import com.syvedex.R
import com.syvedex.assignment.data.Images

/**
 * The photos of a submitted assignment (item_assignment_image). Editable, on the assignment screen,
 * they fill a grid of [spanCount] columns; otherwise they are fixed-size thumbnails in a row.
 */
class AssignImageAdapter(
    private val items: ArrayList<Images>,
    private var editable: Boolean = false
) : RecyclerView.Adapter<ImageViewHolder2>() {

    private var spanCount = 1

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    fun setSpanCount(spanCount: Int) {
        // Clamped to 1 or more, so the division in onCreateViewHolder never divides by zero.
        this.spanCount = spanCount.coerceAtLeast(1)
    }

    fun updateItems(list: List<Images>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItems(list: List<Images>) = updateItems(list)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder2 {
        val binding = DataBindingUtil.inflate<CardBinding>(
            LayoutInflater.from(parent.context), R.layout.item_assignment_image, parent, false
        )
        val density = parent.resources.displayMetrics.density
        // Editable in a 1080 px parent with spanCount 3 gives 360 px squares; a parent not yet
        // measured (width 0) falls back to 96 dp, which is 192 px at density 2.0.
        val side = if (editable && parent.width > 0) parent.width / spanCount else (THUMBNAIL_DP * density).toInt()
        binding.root.layoutParams = RecyclerView.LayoutParams(side, side)
        return ImageViewHolder2(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder2, position: Int) = holder.bind(items[position])

    companion object {
        private const val THUMBNAIL_DP = 96
    }
}
