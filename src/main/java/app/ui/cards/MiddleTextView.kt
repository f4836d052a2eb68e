/*
 * Shows one colored text block whose sizing comes from MiddleText data. bindMiddleText sets, in
 * order, the view's own layout params, the container padding, an optional fixed title height, the
 * background color and the text. On the trending page the view fills its parent both ways and any
 * fixed height is ignored. Elsewhere it wraps its content.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TextLinearBinding
import app.dialog.DimensionUtils
import com.syvedex.R
import com.syvedex.uikit.data.MiddleText
import com.syvedex.uikit.utils.bindTextCommon

class MiddleTextView : FrameLayout {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    val binding: TextLinearBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_middle_text_view, this,
        true
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs,
        DEFAULT_VALUE
    )
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bindMiddleText(middleText: MiddleText, isTrendingPage: Boolean) {

        // These params are set on every bind rather than in init because they depend on the page
        // flag.
        layoutParams = if (isTrendingPage) {
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        } else {
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        // The padding values are in dp and converted to pixels, and the same values go on opposite
        // sides.
        val hori = DimensionUtils.dpToPx(middleText.paddingHorizontal)
        val vert = DimensionUtils.dpToPx(middleText.paddingVertical)
        binding.container.setPadding(hori, vert, hori, vert)
        if (!isTrendingPage) {
            // A fractional height such as 48.7 becomes 48 before the dp conversion.
            middleText.height?.toInt()?.let {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(it)
                )
                binding.title.layoutParams = params
            }
        }

        // Without a color the title keeps its previous background, so a reused view can show the
        // last card's color.
        middleText.backgroundColor?.let { color ->

            val bgColor = try {
                Color.parseColor(color)
            } catch (e: Exception) {
                // An unparsable color string falls back to light grey instead of throwing.
                Color.parseColor("#EDEDED")
            }
            binding.title.setBackgroundColor(bgColor)
        }

        // With no displayText the title keeps whatever text it showed before.
        middleText.displayText?.let {
            binding.title.bindTextCommon(it)
        }
    }
}
