/*
 * Renders one course label as a selectable row and reports taps on the label, with the item and
 * its position, through the onSelect callback. Selected rows get the theme's onCommonPrimary color
 * and the semibold font, and other rows get a fixed color and the regular font.
 */
package app.workshop

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LinearTextBinding
import com.syvedex.R
import com.syvedex.workshop.data.CourseInfo
import app.dialog.getAttrColor

class CourseViewHolder(private val binding: LinearTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }

    fun bind(
        item: CourseInfo,
        position: Int,
        onSelect: (CourseInfo, Int) -> Unit,
    ) {
        binding.apply {
            labelText.setText(item.workshopLabel)
            // The container is disabled, and only labelText gets a click listener below.
            containerLayout.setEnabled(false)
            // A null isSelected counts as not selected.
            containerLayout.setSelected(item.isSelected == true)
            // Reads back the state set on the line above, so the styling always matches
            // item.isSelected.
            if (containerLayout.isSelected) {
                labelText.setTextColor(
                    getAttrColor(
                        labelText.context,
                        R.attr.onCommonPrimary,
                    ),
                )
                labelText.setTypeface(
                    ResourcesCompat.getFont(
                        binding.root.context,
                        R.font.proxima_nova_semibold,
                    ),
                )
            } else {
                labelText.setTextColor(
                    ContextCompat.getColor(
                        labelText.context,
                        R.color.text_color_white_bold,
                    ),
                )
                labelText.setTypeface(
                    ResourcesCompat.getFont(
                        binding.root.context,
                        R.font.proxima_nova_regular,
                    ),
                )
            }

            // The position is captured at bind time, so it is stale if rows move without being
            // rebound.
            labelText.setOnClickListener {
                onSelect(
                    item,
                    position,
                )
            }
        }
    }
}
