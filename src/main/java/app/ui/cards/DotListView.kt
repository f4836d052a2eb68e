/*
 * Binds a DotList record into an inflated icon-and-label row: the image url goes to Glide, and the
 * title's text, size, font and color go to the label. When the title carries span text that occurs
 * in it, that range is made bold, underlined and clickable through StoreLinkSpan. StoreLinkSpan
 * receives this view and the raw title color, so the link is drawn in the title's color.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.IconTextBinding3
import com.syvedex.R
import com.syvedex.uikit.data.DotList
import com.syvedex.uikit.utils.getProximaNovaTypeface
import com.bumptech.glide.Glide
import android.graphics.Color

class DotListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: IconTextBinding3 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_layout_list_dots,
        this,
        true
    )

    /**
     * Replaces this view's own layout params so it fills its parent's width and wraps its height.
     */
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setData(dotList: DotList) {
        // A null image_url leaves the icon as it was.
        dotList.image_url?.let {
            Glide.with(binding.root).load(it).into(binding.icon)
        }

        dotList.title?.let { common ->
            binding.label.text = common.text
            common.textSize?.let {
                // Fractional sizes are truncated, so 14.5 becomes 14, and the result is applied in
                // scaled pixels as TextView.setTextSize(float) does.
                binding.label.textSize = it.toInt().toFloat()
            }
            common.font?.let {
                binding.label.typeface = getProximaNovaTypeface(context, it)
            }
            // Keeps the raw hex for StoreLinkSpan, or null when the title has no textColor.
            // StoreLinkSpan parses it again with the same grey fallback.
            var color: String? = null
            common.textColor?.let {
                color = it
                // An unparseable color string falls back to the fixed grey instead of throwing.
                val colorInt = try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                binding.label.setTextColor(colorInt)
            }

            // Make the span text bold, underlined and clickable
            common.span?.text?.takeIf { binding.label.text.contains(it) }?.let { spanText ->
                val builder = SpannableString(binding.label.text)
                // A spanText that does not occur in the title is skipped and the plain title stays.
                // Only the first match is styled. Example: "Get the app" with span "app" gives
                // start 8 and end 11.
                val start = binding.label.text.indexOf(spanText)
                val end = start + spanText.length
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    UnderlineSpan(),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    StoreLinkSpan(this,color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod, taps on the label never reach the ClickableSpan.
                binding.label.movementMethod = LinkMovementMethod.getInstance()
                // The spans were built from the plain title assigned above, so that assignment
                // must come first; this line then swaps in the styled copy.
                binding.label.text = builder
                // Once the label holds the link, it is taken out of the accessibility tree.
                binding.label.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_NO
            }

        }
    }

}
