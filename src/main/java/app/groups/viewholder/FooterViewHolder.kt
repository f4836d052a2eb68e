/*
 * Binds a footer row. The footer text goes into titleText, and subtitleText becomes a tappable
 * button with a gradient background and 30dp corners, colored from the clubPrimary theme
 * attribute. Tapping the button runs the onClick passed in.
 */
package app.groups.viewholder

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TwoTextBinding
import app.dialog.DimensionUtils
import com.syvedex.R

class FooterViewHolder(
    private val binding: TwoTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindFooter(footerText: String, onClick: () -> Unit) {
        binding.titleText.text = footerText

        val goTopButton = binding.subtitleText

        val radiusPx = DimensionUtils.dpToPx(30f).toFloat()

        val primaryColor = DimensionUtils.getThemeColor(goTopButton.context, R.attr.clubPrimary)
        val secondaryColor = DimensionUtils.getThemeColor(goTopButton.context, R.attr.clubPrimary)

        val cornGrad = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(primaryColor, secondaryColor)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radiusPx
        }

        // A new drawable is built on every bind, so a recycled holder never shares a background
        // instance with another row.
        goTopButton.background = cornGrad

        binding.subtitleText.setOnClickListener { onClick() }
    }

    companion object {
        const val TYPE_FOOTER = 0
    }
}
