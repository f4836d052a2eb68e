/*
 * Renders a review card: the constructor inflates the layout and sets side margins, and setData
 * fills the name, description and last-seen text, picks an avatar, and tints and fills the rating
 * bar. When no image URL is usable, the avatar is generated from the name; otherwise it is loaded
 * from the URL.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.UserProfileBinding
import app.dialog.AvatarGenerator
import app.dialog.loadUrlFull
import com.syvedex.R
import com.syvedex.uikit.data.TopRating
import com.syvedex.uikit.utils.bindTextCommon

class TopReviewView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: UserProfileBinding


    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_top_review, this, true)
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // getDimensionPixelSize converts the size16 resource to whole pixels, used for both the
        // left and right margins.
        val margin = resources.getDimensionPixelSize(R.dimen.size16)
        params.setMargins(margin, 0, margin, 0) // Adjust margins as needed (left, top, right, bottom)


        layoutParams = params

    }

    // A null data still produces an avatar, built from the fallback text NU, and leaves every text
    // view unchanged.
    fun setData(data: TopRating?) {
        data?.name?.let { binding.name.bindTextCommon(it) }
        data?.desc?.let { binding.description.bindTextCommon(it) }
        data?.lastseen?.let { binding.lastSeen.bindTextCommon(it) }

        if (data?.imageurl == null) {
            binding.avatar.setImageDrawable(
                AvatarGenerator.createAvatar(
                    binding.root.context,
                    200,
                    AvatarGenerator.circleShape,
                    data?.name?.text ?: "NU"
                )
            )
        } else {
            // This branch handles an empty URL; a non-empty URL is loaded with loadUrlFull instead
            // of generating an avatar.
            if (data.imageurl.isNullOrEmpty()) {
                binding.avatar.setImageDrawable(
                    AvatarGenerator.createAvatar(
                        binding.root.context,
                        200,
                        AvatarGenerator.circleShape,
                        data.name?.text ?: "NU"
                    )
                )
            } else data.imageurl?.let { binding.avatar.loadUrlFull(it, true, true, null, 44) }

            // The rating bar is only styled for reviews that carry an image url
            data.rating?.let {

                val stars = binding.ratingBar

                // The cast requires the bar's progress drawable to be a LayerDrawable. Layer 2
                // gets the highlight color and layer 0 the base color, both applied with SRC_ATOP.
                val layerDrawable = stars.getProgressDrawable() as LayerDrawable
                var startColor = it.color
                // parseColor throws on a string it cannot read, and the catch falls back to a
                // fixed light grey; the highlight color below is handled the same way.
                val color = try {
                    Color.parseColor(startColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                var highStartColor = it.highLightColor
                val highColor = try {
                    Color.parseColor(highStartColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }

                layerDrawable.getDrawable(2)
                    .setColorFilter(highColor, PorterDuff.Mode.SRC_ATOP)
                layerDrawable.getDrawable(0)
                    .setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                // The value passes through toInt before becoming a Float, so the bar shows only
                // whole stars.
                it.rating?.let { stars.setRating(it.toInt().toFloat()) }

            }
        }
    }

}
