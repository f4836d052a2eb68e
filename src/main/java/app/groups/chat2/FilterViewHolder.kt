/*
 * Binds one quick-filter chip in a RecyclerView. bindFilter sets the label, then styles the chip
 * in one of three ways: as the clear chip, as a selected filter or as an unselected one. Last, it
 * wires a tap to the callback with the filter and its adapter index.
 */
package app.groups.chat2

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ViewUtils
import app.databinding2.IconTextBinding
import app.dialog.DimensionUtils
import com.syvedex.R
import com.syvedex.groups.data.QuickFilter

class FilterViewHolder(private val binding: IconTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Every branch sets the icon visibility, the enabled and selected state, the font and the text
     * colour, so a recycled holder keeps no style from its last filter.
     */
    fun bindFilter(filter: QuickFilter, index : Int, callBack: ((QuickFilter?, Int) -> Unit)?) {
        // A null value shows as an empty label.
        binding.label.text = filter.value ?: ""

        // The clear chip always shows its icon, stays enabled and is never selected. Its font is
        // reset to regular here.
        if(filter.isClear)
        {
            ViewUtils.show(binding.icon)
            binding.actions.isEnabled = true
            binding.actions.isSelected = false
            binding.label.typeface = ResourcesCompat.getFont(binding.root.context, R.font.proxima_nova_regular)
            binding.label.setTextColor(
                DimensionUtils.getThemeColor(
                    binding.label.context,
                    R.attr.commonPrimary
                )
            )
        }else
        {
            ViewUtils.hide(binding.icon)
            // Non-clear chips are disabled, and their selected state comes from the filter's
            // selected flag.
            binding.actions.isEnabled = false
            binding.actions.isSelected = filter.isSelected

            if(filter.isSelected)
            {
                binding.label.setTextColor(
                    DimensionUtils.getThemeColor(
                        binding.label.context,
                        R.attr.onCommonPrimary
                    )
                )
                binding.label.typeface = ResourcesCompat.getFont(binding.root.context, R.font.proxima_nova_semibold)
            }else
            {

                binding.label.setTextColor(
                    ContextCompat.getColor(
                        binding.label.context,
                        R.color.text_color_white_bold
                    )
                )
                binding.label.typeface = ResourcesCompat.getFont(binding.root.context, R.font.proxima_nova_regular)

            }

        }

        // The listener sits on the label, not on the chip container, and a null callback makes
        // taps do nothing.
        binding.label.setOnClickListener { callBack?.invoke(filter, index) }
    }

}
