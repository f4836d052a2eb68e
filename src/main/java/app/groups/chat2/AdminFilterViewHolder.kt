package app.groups.chat2

import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding.CategoryItemBaseBinding
import com.syvedex.groups.data.AdminFilter

/**
 * One filter category in the admin filter list: its name, a mark while any of its options is
 * selected, and a tap reporting the category and position.
 */
class AdminFilterViewHolder(val binding: CategoryItemBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AdminFilter, position: Int, onItemClick: (AdminFilter, Int) -> Unit) {
        binding.catTv.text = item.category
        if (item.isSelected) binding.selectedIcon.show() else binding.selectedIcon.hide()
        binding.itemLayout.setOnClickListener(FilterClickListener(onItemClick, item, position, 0))
    }
}
