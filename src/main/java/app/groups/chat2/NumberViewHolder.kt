/*
 * Binds one number cell in a row of numbered choices. The label is one-based, and the selected
 * number gets white semibold text on a black circle. The cell is a sixth of the available width
 * less 100.
 */
package app.groups.chat2

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextContainerBinding
import app.dialog.DimensionUtils
import com.syvedex.R

class NumberViewHolder(private val binding: TextContainerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindNumber(number: Int,selectedNumber: Int , availableWidth : Int? , callback: ((Int?) -> Unit)?) {
        // number is zero-based and shown one-based, so 0 displays "1".
        binding.textView.text = (number + 1).toString()

        if(selectedNumber == number)
        {
            binding.textView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.text_color_white
                )
            )
            binding.textView.typeface = ResourcesCompat.getFont(binding.root.context, R.font.proxima_nova_semibold)
            binding.textView.background =
                DimensionUtils.getDrawable(binding.root.context, R.drawable.circle_drawable_black)

        }
        else
        {
            binding.textView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.comet_color
                )
            )
            binding.textView.typeface = ResourcesCompat.getFont(binding.root.context, R.font.proxima_nova_regular)
            // Clearing the background removes the circle a recycled cell may still carry.
            binding.textView.background = null
        }
        // The tap reports the zero-based number, not the label shown.
        binding.textView.setOnClickListener( PositionClickListener(callback, number))

        //set width and height
        val width =  (if(availableWidth != null) availableWidth - 100 else 0) / 6

        val lp = binding.container.layoutParams
        lp.height = lp.height
        lp.width = width
        binding.container.layoutParams = lp

    }

}
