/*
 * Styles one reason chip as selected or unselected and writes its name.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingBinding2
import app.dialog.getThemeColor
import com.syvedex.R
import com.syvedex.assignment.data.Reason
import com.syvedex.uikit.utils.getProximaNovaTypeface

class ReasonViewHolder(private val binding: RatingBinding2) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(reason: Reason, isSelected: Boolean) {
        binding.apply {
            val context = root.context

            // Selected chips use the semibold face, the theme's onClubPrimary color and the
            // selected background; unselected ones use capsule_shape, fixed white text and the
            // regular face. Both branches set all three, so a recycled chip never keeps the other
            // state's look.
            if (isSelected) {
                binding.ratingTitle.typeface = getProximaNovaTypeface(
                    context,
                    "semibold"
                )
                binding.ratingTitle.setTextColor(
                    context.getThemeColor(R.attr.onClubPrimary)
                )
                binding.ratingTitle.background = context.getDrawable(R.drawable.bg_assignment_rating_selected)
            } else {
                binding.ratingTitle.background = context.getDrawable(R.drawable.capsule_shape)
                binding.ratingTitle.setTextColor(context.getColor(R.color.text_color_white))
                binding.ratingTitle.typeface = getProximaNovaTypeface(
                    context,
                    "regular"
                )
            }

            // The name is written on every bind, so a null name leaves the chip empty rather than
            // showing older text.
            binding.ratingTitle.text = reason.name

        }
    }
}
