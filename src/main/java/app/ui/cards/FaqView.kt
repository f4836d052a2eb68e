/*
 * A FAQ item view whose setData copies a header block and a description block onto two text views,
 * each with optional text size, font and color. A null faq or a null block leaves the matching
 * view unchanged. Each null style field keeps the view's current value.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.FaqBinding
import com.syvedex.R
import com.syvedex.uikit.data.Faq
import com.syvedex.uikit.utils.getProximaNovaTypeface

class FaqView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: FaqBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_faq, this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setData(faq: Faq?) {
        faq?.header?.apply {
            binding.faqTitle.text = text
            textSize?.let {
                // toInt drops any fraction before the value goes back to Float, so 15.5 becomes
                // 15. The TextView setter reads the result as sp.
                binding.faqTitle.textSize = it.toInt().toFloat()
            }
            font?.let {
                binding.faqTitle.typeface = getProximaNovaTypeface(context, it)
            }
            textColor?.let {
                // Color parsing failures fall back to a fixed color instead of throwing out of
                // setData.
                binding.faqTitle.setTextColor(
                    try {
                        Color.parseColor(it)
                    } catch (e: Exception) {
                        Color.parseColor("#EDEDED")
                    }
                )
            }

        }

        faq?.desc?.apply {
            binding.faqDescription.text = text
            textSize?.let {
                binding.faqDescription.textSize = it.toInt().toFloat()
            }
            font?.let {
                binding.faqDescription.typeface = getProximaNovaTypeface(context, it)
            }
            textColor?.let {
                binding.faqDescription.setTextColor(
                    try {
                        Color.parseColor(it)
                    } catch (e: Exception) {
                        Color.parseColor("#EDEDED")
                    }
                )
            }
        }
    }
}
