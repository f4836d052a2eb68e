/*
 * Toggles the details card between expanded and collapsed. It fades the title and content out or
 * in over 500 ms and changes the primary text's label and right-hand arrow to match.
 */
package app.confirminfo

import com.syvedex.R
import app.databinding2.CardInfoBinding
import app.dialog.DimensionUtils
import app.animation.fadeIn
import app.animation.fadeOut

/**
 * The details count as expanded only while titleText alpha is exactly 1f. A tap during a fade
 * therefore takes the expand branch.
 */
class ToggleDetailsAction(private val binding: CardInfoBinding, private val fragment: FormDetailSuccessFragment) : () -> Unit {
    override fun invoke() {
        // Expanded, so collapse: a down arrow with the more-details label offers expanding again.
        if (binding.titleText.alpha == 1f) {
            binding.primaryText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                DimensionUtils.getDrawable(fragment.requireContext() , R.drawable.down_arrow),
                null
            )
            binding.primaryText.text = fragment.getString(R.string.more_details)
            binding.titleText.fadeOut(500L)
            binding.contentLayout.fadeOut(500L)
        } else {
            // Collapsed, so expand: an up arrow with the hide-details label offers the way back.
            binding.primaryText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                DimensionUtils.getDrawable(fragment.requireContext(), R.drawable.up_arrow),
                null
            )
            binding.primaryText.text = fragment.getString(R.string.hide_details)
            binding.titleText.fadeIn(500L)
            binding.contentLayout.fadeIn(500L)
        }
    }

}
