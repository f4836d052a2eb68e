/*
 * Builds a SpannableString in which the first occurrence of a substring is clickable and can also
 * be recolored, underlined, struck through, restyled or bolded. The extension function creates a
 * ClickableTextSpan that carries the click lambda and the style flags. It then attaches that span,
 * plus an optional ForegroundColorSpan, over the same character range. ClickableTextSpan applies
 * the flags to the paint whenever the text is drawn and forwards clicks to the lambda.
 */
package app.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.syvedex.R
import com.syvedex.uikit.utils.applyFontStyle

object ClickableSpanFactory {

    /**
     * Only the first match is spanned: for "Read terms" with toSpan "terms", indexOf gives 5 and
     * the range is 5 to 10. If toSpan is absent, indexOf returns -1, setSpan throws, and the catch
     * returns the text with no spans.
     */
    fun String.applyClickableSpan(
        toSpan: String,
        context: Context,
        color: Int = 0,
        isUnderline: Boolean = true,
        isStrike: Boolean = false,
        isBold: Boolean = false,
        font: String? = null,
        clickEvent: (View) -> Unit
    ): SpannableString {
        try {
            val cs =
                ClickableTextSpan(clickEvent, isUnderline, isBold, context, isStrike, font)
            val spanStartPosition = indexOf(toSpan)
            val spanEndPosition = spanStartPosition + toSpan.length
            val spanText = SpannableString(this)
            spanText.setSpan(
                cs,
                spanStartPosition,
                spanEndPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A color of 0 adds no color span, so the text keeps the link color set by
            // ClickableSpan; a fully transparent color cannot be requested this way.
            if (color != 0) {
                val fcs = ForegroundColorSpan(color)
                spanText.setSpan(
                    fcs,
                    spanStartPosition,
                    spanEndPosition,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spanText
        } catch (e: Exception) {
        }
        return SpannableString(this)
    }

    class ClickableTextSpan(
        private val clickEvent: (View) -> Unit,
        private val isUnderline: Boolean,
        private val isBold: Boolean,
        private val context: Context,
        private val isStrike: Boolean,
        private val font: String?
    ) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            // Cancels deferred input events on the widget, such as a pending long press, before
            // the lambda runs.
            widget.cancelPendingInputEvents()
            clickEvent.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The base call applies the link color and turns underline on, so underline is removed
            // only when isUnderline is false.
            super.updateDrawState(ds)
            if (!isUnderline) {
                ds.isUnderlineText = false
            }

            if (isStrike) {
                ds.isStrikeThruText = true
            }

            font?.let {
                it.applyFontStyle(
                    ds,
                    context
                )
            }

            // Bold is applied last, so its typeface replaces any typeface the font step left on
            // the paint.
            if (isBold) {
                ds.typeface =
                    ResourcesCompat.getFont(
                        context,
                        R.font.proxima_nova_bold
                    )
            }
        }
    }
}
