/*
 * Styles a button from the ABButton attributes. The init block reads the font, colors, underline
 * flag and corner radius. setEnabled then switches between an enabled and a disabled flat rounded
 * background, built from those stored values. The color fields hold resource ids, not color ints,
 * and are resolved through DimensionUtils.getColor only when a style is applied. A gradient from
 * setGradientBackground lasts only until the next setEnabled or applyEnabledStyle call replaces
 * it.
 */
package com.syvedex.uikit.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.syvedex.R
import app.dialog.DimensionUtils

/**
 * The context is wrapped in ButtonThemeOverlay and the default style attribute is buttonStyle, so
 * attributes not set in XML fall back to those.
 */
class ABButton(
    context: Context,
    attributeSet: AttributeSet?,
) : AppCompatButton(
    ContextThemeWrapper(context, R.style.ButtonThemeOverlay),
    attributeSet,
    androidx.appcompat.R.attr.buttonStyle,
) {
    /**
     * Corner radius in pixels, used by both the enabled and the disabled background; read once in
     * init.
     */
    var buttonRadius: Int
    val underLine: Boolean
    /**
     * These four fields are color resource ids; init overwrites each default with the XML value
     * when one is given.
     */
    private var buttonEnableColor = R.color.white
    private var textEnableColor = R.color.text_color_black
    private var textDisabledColor = R.color.text_disabled_color
    private var disabledBackgroundColor = R.color.disable_bg_color

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ABButton,
            )
        // Attributes are read by position, so each index must match that attribute's place in
        // R.styleable.ABButton. The default 1 gives an unstyled button the bold font, and any
        // value outside 0 to 3 falls to regular.
        val fontIndex = typedArray.getInt(0, 1)
        val context = getContext()
        // Font index: 0 regular, 1 bold, 2 medium, 3 semibold
        typeface =
            when (fontIndex) {
                0 -> ResourcesCompat.getFont(
                    context,
                    R.font.proxima_nova_regular,
                )
                1 -> ResourcesCompat.getFont(
                    context,
                    R.font.proxima_nova_bold,
                )
                2 -> ResourcesCompat.getFont(
                    context,
                    R.font.proxima_nova_medium,
                )
                3 -> ResourcesCompat.getFont(
                    context,
                    R.font.proxima_nova_semibold,
                )
                else -> ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
            }
        // A result of 0 means no text color attribute was given, and the themed text color is
        // kept.
        val textColor = typedArray.getResourceId(3, 0)
        if (textColor != 0) {
            setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    textColor,
                ),
            )
        }
        underLine =
            typedArray.getBoolean(
                7,
                false,
            )
        disabledBackgroundColor =
            typedArray.getResourceId(
                4,
                R.color.disable_bg_color,
            )
        buttonEnableColor =
            typedArray.getResourceId(
                1,
                R.color.white,
            )
        textEnableColor =
            typedArray.getResourceId(
                6,
                R.color.text_color_black,
            )
        textDisabledColor =
            typedArray.getResourceId(
                5,
                R.color.text_disabled_color,
            )

        // getDimensionPixelSize rounds the dimension to whole pixels; without the attribute the
        // radius is 8dp converted by DimensionUtils.dpToPx.
        buttonRadius =
            typedArray.getDimensionPixelSize(
                2,
                DimensionUtils.dpToPx(8f),
            )

        setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)

        // Uses the paint flag, so the underline covers all text this view draws rather than a
        // span.
        setUnderLine(underLine)

        // Must come after the last attribute read above, since the TypedArray is handed back for
        // reuse.
        typedArray.recycle()
    }

    private fun setUnderLine(underLine: Boolean) {
        paint.isUnderlineText = underLine
    }

    /**
     * Replaces any background, including one from setGradientBackground, with a flat fill rounded
     * to buttonRadius. Two equal gradient stops draw a solid color.
     */
    fun applyEnabledStyle() {
        val radius = buttonRadius.toFloat()
        val color = DimensionUtils.getColor(context, buttonEnableColor)
        background =
            GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(color, color),
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
            }
        setTextColor(DimensionUtils.getColor(context, textEnableColor))
    }

    /**
     * Draws a gradient from the first to the second color along orientation, with the given corner
     * radius. It leaves the text color as it was.
     */
    fun setGradientBackground(
        radius: Float,
        disabledColorStart: Int,
        disabledColorEnd: Int,
        orientation: GradientDrawable.Orientation,
    ) {
        background =
            GradientDrawable(
                orientation,
                intArrayOf(disabledColorStart, disabledColorEnd),
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
            }
    }

    /**
     * Every call builds a new drawable, so a gradient or any other background set earlier is lost
     * on each enable change.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            applyEnabledStyle()
        } else {
            setTextColor(DimensionUtils.getColor(context, R.color.text_disabled_color))
            val radius = buttonRadius.toFloat()
            // Same flat rounded shape as applyEnabledStyle, filled with the disabled background
            // color resource.
            val disabledColor = DimensionUtils.getColor(context, disabledBackgroundColor)

            background =
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(disabledColor, disabledColor),
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = radius
                }
            setTextColor(DimensionUtils.getColor(context, textDisabledColor))
        }
    }
}
