package app.groups.chat2

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OptionRowBinding
import com.syvedex.groups.data.AdminFilter
import com.syvedex.groups.data.SubCategory

/**
 * One sub-category of an admin filter: its name and a checkable row per option. Checking an
 * option updates the option and its filter's selected flag, then reports the option.
 */
class SubCategoryViewHolder(private val binding: OptionRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SubCategory, parentItem: AdminFilter?, onItemChange: (SubCategory.Option) -> Unit) {
        binding.textView.text = item.name
        // Rebuilt on every bind, so a recycled row never keeps the previous sub-category's options.
        binding.leftLayout.removeAllViews()
        item.options?.forEach { option ->
            val check = CheckBox(binding.root.context)
            check.text = option.title ?: option.value
            check.isChecked = option.isSelected
            check.setOnCheckedChangeListener(SubCategoryCheckedListener(option, parentItem, onItemChange))
            binding.leftLayout.addView(check)
        }
    }
}
