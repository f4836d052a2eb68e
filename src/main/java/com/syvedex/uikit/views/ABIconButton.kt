/*
 * ABIconButton is a LinearLayout that inflates a row of text, image and inner layout, then styles
 * them once at construction from the ABButton attributes: font weight at index 0, text color at 3,
 * corner radius at 2 and underline at 7. The image starts hidden and appears only when setDrawable
 * or setIcon is called; hideIcon hides it again. After construction, callers set the text, the
 * icon and a solid rounded background on the inner layout through the public methods.
 */
package com.syvedex.uikit.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.syvedex.R
import com.syvedex.uikit.data.TextCommon
import com.syvedex.uikit.utils.bindTextCommon
import app.analytics.hide
import app.analytics.show
import app.dialog.dpToPx
import app.dialog.loadSizedDefaults

class ABIconButton constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    /**
     * Corner radius in pixels from attribute index 2; it falls back to dpToPx(0f) when the
     * attribute is absent.
     */
    var buttonRadius = 0
    /**
     * Inflating with this as root attaches the layout's children to this view and returns this
     * view, so the lookups below search this view's own tree.
     */
    private val inflate: View = LayoutInflater.from(context).inflate(R.layout.ab_icon_button, this)
    val ctaText: ABTextView = inflate.findViewById(R.id.cta_text)
    val ctaImage: ImageView = inflate.findViewById(R.id.cta_image)
    val ctaLayout: LinearLayout = inflate.findViewById(R.id.cta_layout)
    /**
     * Read once in init from attribute index 7, defaulting to false.
     */
    val underLine: Boolean

    init {
        // The indices read below are positions in the ABButton styleable array, and the TypedArray
        // must stay unrecycled until the last read.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ABButton
        )

        // Attribute 0 selects the font weight
        val style = a.getInt(0, 1)
        // With the attribute absent, style is 1 and the text is bold; any value outside 0..3 falls
        // back to regular.
        ctaText.typeface = when (style) {
            0 -> ResourcesCompat.getFont(
                context,
                R.font.proxima_nova_regular
            )

            1 -> ResourcesCompat.getFont(
                context,
                R.font.proxima_nova_bold
            )

            2 -> ResourcesCompat.getFont(
                context,
                R.font.proxima_nova_medium
            )

            3 -> ResourcesCompat.getFont(
                context,
                R.font.proxima_nova_semibold
            )

            else -> ResourcesCompat.getFont(
                context,
                R.font.proxima_nova_regular
            )
        }
        // The icon stays hidden until setDrawable or setIcon shows it.
        hide(ctaImage)
        // getResourceId returns 0 when the attribute is absent, so the text keeps the color set in
        // the layout.
        val textColor = a.getResourceId(3, 0)
        if (textColor != 0) {
            val color = ContextCompat.getColor(getContext(), textColor)
            ctaText.setTextColor(color)
        }
        underLine = a.getBoolean(7, false)
        // These values are raw pixels (20 px on each side), not scaled by screen density.
        ctaLayout.setPadding(20, 20, 20, 20)
        buttonRadius = a.getDimensionPixelSize(2, dpToPx(0f))

        gravity = Gravity.CENTER
        setUnderLine(underLine)
        // Recycling comes after every attribute read, because the TypedArray can't be used once it
        // is returned.
        a.recycle()
    }

    fun hideIcon() {
        hide(ctaImage)
    }

    /**
     * Both gradient stops share one color, so the result is a solid fill and the orientation makes
     * no visible difference; cornerRadius is in pixels and the shape goes on ctaLayout, not on
     * this view.
     */
    fun setGradientBackground(cornerRadius: Float, @ColorInt color: Int) {
        val shape = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(color, color)
        )
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = cornerRadius
        ctaLayout.background = shape
    }

    fun setDrawable(drawable: Int) {
        show(ctaImage)
        ctaImage.setImageResource(drawable)
    }

    /**
     * A null url becomes an empty string, and the icon is shown anyway, with loadSizedDefaults
     * given the circular placeholder.
     */
    fun setIcon(url: String?) {
        show(ctaImage)
        ctaImage.loadSizedDefaults(url ?: "", R.drawable.ic_circular_placeholder)
    }

    /**
     * The getter never returns null, because it converts the current text to a string; a null set
     * shows empty text.
     */
    var text: String?
        get() = ctaText.text.toString()
        set(text) {
            ctaText.text = text
        }

    fun setTextCommon(textCommon: TextCommon){
        ctaText.bindTextCommon(textCommon)
    }

    /**
     * Setting the flag on the text paint underlines all of the text, with no spans involved.
     */
    fun setUnderLine(boolean: Boolean) {
        ctaText.paint.isUnderlineText = boolean
    }
}
