/*
 * Binds a Link into an ImageRow as a compact preview showing the link's icon, its title and a
 * white background with rounded corners.
 */
package app.profile.adapter2

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageRow
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import app.social.connect.ProfileCompletion
import com.syvedex.R
import com.syvedex.profile.data.Link

class LinkPreviewViewHolder(
    val binding: ImageRow,
) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bindLink(
        item: Link,
    ) {
        // A non-null result from getLinkIcon with false selects the built-in icon path, and the
        // drawable actually shown comes from a second call with true. Otherwise the icon URL is
        // loaded, and a null URL becomes an empty string.
        if(ProfileCompletion.getLinkIcon(binding.root.context, item, false) != null) {
            binding.imageView.setImageDrawable(ProfileCompletion.getLinkIcon(binding.root.context, item, true))
        } else {
            binding.imageView.loadUrl(item.icon?: "")
        }
        binding.titleText.text = item.title
        val radius = DimensionUtils.dp(4f)
        val color = DimensionUtils.getColor(binding.root.context, R.color.white)
        // Both gradient stops use the same color, so the drawable is a solid fill with 4dp
        // corners.
        binding.container.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(color, color)
        ).apply {
            setShape(GradientDrawable.RECTANGLE)
            setCornerRadius(radius.toFloat())
        }
    }
}
