package app.offering.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageListBinding
import app.databinding.SingleTextBinding3
import app.dialog.loadUrl
import com.syvedex.uikit.data.Offering

class OfferingViewHolder(
    private val binding: ImageListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Offering) {
        binding.labelView.text = item.title
        // A null icon is passed on as an empty string rather than skipped.
        binding.imageView.loadUrl(item.icon ?: "")
        // Rows from an earlier bind are cleared first. A null items list adds no rows.
        // Each string gets its own dot row in itemList.
        binding.itemList.removeAllViews()
        item.items?.forEach {
            val itemBinding = SingleTextBinding3.inflate(
                LayoutInflater.from(binding.root.context),
                null,
                false
            )
            itemBinding.text.text = it
            binding.itemList.addView(itemBinding.root)
        }
    }
}
