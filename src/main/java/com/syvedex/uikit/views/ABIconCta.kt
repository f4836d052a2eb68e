/*
 * ABIconCta is a call-to-action LinearLayout with text and an optional icon, styled at
 * construction from the ABButton attributes: font weight, text color, underline and radius, plus
 * the color resources for its enabled and disabled states. The background is not built in init.
 * Each setEnabled call builds a fresh 4dp rounded solid background and recolors the text and icon,
 * using the stored resource ids. As a result, a text color from attribute 3 lasts only until the
 * first setEnabled call, which replaces it with the enabled or disabled text color.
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
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.syvedex.R
import com.syvedex.uikit.data.TextCommon
import com.syvedex.uikit.utils.bindTextCommon
import app.analytics.hide
import app.analytics.show
import app.dialog.dpToPx
import app.dialog.getColorCompat
import app.dialog.loadUrl

class ABIconCta constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    var buttonRadius = 0
    private val inflate: View = LayoutInflater.from(context).inflate(R.layout.ab_icon_cta, this)
    val ctaText: ABTextView = inflate.findViewById(R.id.cta_text)
    val ctaImage: ImageView = inflate.findViewById(R.id.cta_image)
    val ctaLayout: LinearLayout = inflate.findViewById(R.id.cta_layout)
    val underLine: Boolean
    /**
     * These three fields hold color resource ids, not color ints; setEnabled resolves them through
     * getColorCompat each time it runs.
     */
    private var disableButtonColor: Int = R.color.disable_bg_color
    private var enableButtonColor = R.color.white
    private var enableTextColor = R.color.text_color_black


    init {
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
                R.font.proxima_nova_regular,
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
        // The icon stays hidden until setDrawable or a non-empty setIcon shows it.
        hide(ctaImage)
        // A result of 0 means the attribute is absent. The inner color then shadows this id with
        // the resolved color int.
        val color = a.getResourceId(3, 0)
        if (color != 0) {
            val color = ContextCompat.getColor(getContext(), color)
            ctaText.setTextColor(color)
        }
        underLine = a.getBoolean(7, false)
        // Attribute indices 4, 1 and 6 supply the disabled background, the enabled background and
        // the enabled text color; each default matches the field's initial value.
        disableButtonColor =
            a.getResourceId(4, R.color.disable_bg_color)
        enableButtonColor =
            a.getResourceId(1, R.color.white)
        enableTextColor =
            a.getResourceId(6, R.color.text_color_black)
        // setEnabled uses a fixed 4dp corner radius, not this value.
        buttonRadius = a.getDimensionPixelSize(2, dpToPx(0f))

        gravity = Gravity.CENTER
        setUnderLine(underLine)
        a.recycle()
    }

    fun hideIcon() {
        hide(ctaImage)
    }

    fun setDrawable(drawable: Int) {
        show(ctaImage)
        ctaImage.setImageResource(drawable)
    }

    /**
     * super runs first, so isEnabled already reports the new state when the colors change. Both
     * branches build a new solid GradientDrawable (two equal stops) with a 4dp radius on
     * ctaLayout. Enabled uses enableButtonColor for the background and enableTextColor for the
     * text. Disabled tints both the text and the icon with text_disabled_color, over
     * disableButtonColor.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            val radius = dpToPx(4f).toFloat()
            val backgroundColor = getColorCompat(context, enableButtonColor)
            val background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(backgroundColor, backgroundColor)
            )
            background.shape = GradientDrawable.RECTANGLE
            background.cornerRadius = radius
            ctaLayout.background = background
            // This clears the tint that the disabled branch puts on the icon, so re-enabling
            // restores the icon's own colors.
            ctaImage.clearColorFilter()
            ctaText.setTextColor(getColorCompat(context, enableTextColor))
        } else {
            ctaText.setTextColor(getColorCompat(context, R.color.text_disabled_color))
            ctaImage.setColorFilter(getColorCompat(context, R.color.text_disabled_color))
            val radius = dpToPx(4f).toFloat()
            val backgroundColor = getColorCompat(context, disableButtonColor)
            val background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(backgroundColor, backgroundColor)
            )
            background.shape = GradientDrawable.RECTANGLE
            background.cornerRadius = radius
            ctaLayout.background = background
        }
    }


    /**
     * A null or empty url hides the icon, so a missing image leaves no blank space; any other
     * value shows it and loads the url.
     */
    fun setIcon(url: String?) {
        if (url == null || url.isEmpty()) {
            hide(ctaImage)
        } else {
            show(ctaImage)
            ctaImage.loadUrl(url)
        }
    }

    /**
     * The getter never returns null, because it converts the current text to a string.
     */
    var text: String?
        get() = ctaText.text.toString()
        set(text) {
            ctaText.text = text
        }

    fun setTextCommon(textCommon: TextCommon) {
        ctaText.bindTextCommon(textCommon)
    }

    fun setUnderLine(boolean: Boolean) {
        ctaText.paint.isUnderlineText = boolean
    }
}
