/*
 * A two-line text card. setData passes the title and the subtitle, when present, to bindText,
 * which applies text, color, font, size and alignment from the card's Text model. A null title or
 * subtitle leaves that view as inflated.
 */
package app.ui.cards

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.databinding.TwoTextBinding
import com.syvedex.R
import com.syvedex.uikit.data.TitleSubtitleCard
import com.syvedex.uikit.utils.getProximaNovaTypeface
import com.syvedex.uikit.utils.setTextColorSafe

class TitleSubtitleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TwoTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_subtitle_view, this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun bindText(textView: TextView, text: TitleSubtitleCard.Text) {
        // Empty or null text hides the view; any other value becomes its text.
        if (TextUtils.isEmpty(text.text)) textView.visibility = View.GONE else textView.text =
            text.text
        text.textColor?.let { textView.setTextColorSafe(it) }

        // Without a font name, the view falls back to the proxima_nova_bold font resource.
        text.font?.let {
            textView.typeface = getProximaNovaTypeface(context, it)
        } ?: run {
            textView.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
        }

        // Sizes are in sp and default to 24 when absent.
        val textSize = text.textSize ?: 24
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())

        // Only "right" and "center" are recognised. Any other string aligns to start, and a null
        // align centres the text.
        text.align?.let { align ->
            textView.gravity = when (align) {
                "right" -> Gravity.END
                "center" -> Gravity.CENTER
                else -> Gravity.START
            }
        } ?: run {
            textView.gravity = Gravity.CENTER
        }
    }

    fun setData(titleSubtitleCard: TitleSubtitleCard) {
        titleSubtitleCard.title?.let { text ->
            bindText(binding.title, text)
        }

        titleSubtitleCard.subTitle?.let { text ->
            bindText(binding.subtitle, text)
        }
    }
}
