/*
 * Shows a header and description pair from a BasicInfoKeyValue in two text views, applying the
 * optional size, font and color of each part independently.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TwoTextBinding3
import com.syvedex.R
import com.syvedex.uikit.data.BasicInfoKeyValue
import com.syvedex.uikit.utils.getProximaNovaTypeface

class BasicDetailListView @JvmOverloads constructor(
    context : Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){


    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_layout_basic_detail_list,
        this,
        true
    ) as TwoTextBinding3

    /**
     * Gives this view match-parent width and wrap-content height before any parent positions it.
     */
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }


    /**
     * A null argument, header or desc leaves the matching text view unchanged. The same holds for
     * a null textSize, font or textColor, so a reused view keeps its earlier text and styling for
     * those parts.
     */
    fun setData(basicInfoKeyValue: BasicInfoKeyValue?) {
        basicInfoKeyValue?.header?.let {
            binding.firstText.text = it.text
            it.textSize?.let {
                // TextView's textSize setter takes scaled-pixel units, so a value of 14 becomes
                // 14sp.
                binding.firstText.textSize = it.toFloat()
            }
            it.font?.let {
                binding.firstText.typeface = getProximaNovaTypeface(context, it)
            }

            it.textColor?.let {
                // Color.parseColor throws on strings it cannot read, such as "#12" or "blue2"; the
                // catch then applies a fixed fallback color instead of failing the bind.
                try {
                    binding.firstText.setTextColor(Color.parseColor(it))
                } catch (e: Exception) {
                    binding.firstText.setTextColor(Color.parseColor("#EDEDED"))
                }
            }

        }
        basicInfoKeyValue?.desc?.let {
            // The description follows the same rules as the header, so each part can be styled or
            // left unchanged on its own.
            binding.secondtext.text = it.text
            it.textSize?.let {
                binding.secondtext.textSize = it.toFloat()
            }
            it.font?.let {
                binding.secondtext.typeface = getProximaNovaTypeface(context, it)
            }

            it.textColor?.let {
                try {
                    binding.secondtext.setTextColor(Color.parseColor(it))
                } catch (e: Exception) {
                    binding.secondtext.setTextColor(Color.parseColor("#EDEDED"))
                }
            }

        }

    }
}
