package com.syvedex.uikit.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.syvedex.R

/**
 * Text view in the app's font. The textStyle attribute picks the weight (0 regular, 1 bold,
 * 2 medium, 3 semibold, as in ABButton); without it the view keeps the typeface it was given.
 */
class ABTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ABTextView)
        if (typedArray.hasValue(R.styleable.ABTextView_textStyle)) {
            val font = when (typedArray.getInt(R.styleable.ABTextView_textStyle, 0)) {
                1 -> R.font.proxima_nova_bold
                2 -> R.font.proxima_nova_medium
                3 -> R.font.proxima_nova_semibold
                else -> R.font.proxima_nova_regular
            }
            typeface = ResourcesCompat.getFont(context, font)
        }
        typedArray.recycle()
    }

    /**
     * Shows text that may carry clickable spans; those spans get taps only through
     * LinkMovementMethod, which is set when there is one.
     */
    fun setSpannableText(text: CharSequence?) {
        setText(text, BufferType.SPANNABLE)
        if (text is Spanned && text.getSpans(0, text.length, ClickableSpan::class.java).isNotEmpty()) {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = android.graphics.Color.TRANSPARENT
        }
    }
}
