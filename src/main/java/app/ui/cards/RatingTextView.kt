/*
 * Fills a rating row with a styled title from the RatingText's text and a rating bar tinted from
 * the rating's colors. A null item, text or rating leaves the matching views untouched.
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
import app.databinding.RatingBaseBinding
import com.syvedex.R
import com.syvedex.uikit.data.RatingText
import com.syvedex.uikit.utils.getProximaNovaTypeface

class RatingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RatingBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_rating_text,
        this,
        true
    )

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setData(item: RatingText?) {
        item?.text?.let { text ->
            binding.title.text = text.text
            text.textSize?.let {
                // Sizes are truncated to whole numbers, so 15.5 becomes 15.
                binding.title.textSize = it.toInt().toFloat()
            }
            text.font?.let {
                binding.title.typeface = getProximaNovaTypeface(context, it)
            }
            text.textColor?.let {
                // An unparseable color falls back to the fixed grey, and the two rating colors
                // below follow the same rule.
                val colorInt = try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                binding.title.setTextColor(colorInt)
            }
        }
        item?.rating?.let { rating ->
            val layerDrawable = binding.ratingBar.progressDrawable as LayerDrawable
            val activeColor = try {
                Color.parseColor(rating.color)
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }
            val shinyColor = try {
                Color.parseColor(rating.highLightColor)
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }



            // Layer 2 is tinted with highLightColor and layer 0 with color. SRC_ATOP keeps each
            // layer's shape and replaces only its color.
            layerDrawable.getDrawable(2)
                .setColorFilter(shinyColor, PorterDuff.Mode.SRC_ATOP)
            layerDrawable.getDrawable(0)
                .setColorFilter(activeColor, PorterDuff.Mode.SRC_ATOP)
            // The rating is truncated, so 3.7 sets the bar to 3.0, and a null rating keeps the
            // bar's current value.
            rating.rating?.let { binding.ratingBar.rating = it.toInt().toFloat() }
        }
    }
}
