package app.callbacks

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Styles the [GradientDrawable] backgrounds that cards, comment inputs and chat buttons build in
 * code: an optional fill, a stroke and rounded corners.
 */
object DrawableUtils {

    /**
     * Gives [drawable] a [strokeWidth] px stroke of [strokeColor] and [cornerRadius] px corners.
     * A [fillColor] of 0 keeps the drawable's own gradient colours.
     */
    @JvmStatic
    fun styleDrawable(
        drawable: GradientDrawable,
        fillColor: Int,
        strokeWidth: Int,
        strokeColor: Int,
        cornerRadius: Float
    ) {
        if (fillColor != 0) drawable.setColor(fillColor)
        drawable.setStroke(strokeWidth, strokeColor)
        drawable.cornerRadius = cornerRadius
    }

    @JvmStatic
    fun styleDrawable(
        drawable: GradientDrawable,
        fillColor: Int,
        strokeWidth: Int,
        strokeColor: Int,
        cornerRadius: Int
    ) = styleDrawable(drawable, fillColor, strokeWidth, strokeColor, cornerRadius.toFloat())

    /**
     * Rounds [drawable] to [cornerRadius] px (filling it with [fillColor] unless 0) and sets
     * [background] as the background of [view].
     */
    @JvmStatic
    fun applyBackground(
        drawable: GradientDrawable,
        fillColor: Int,
        cornerRadius: Float,
        view: View,
        background: Drawable
    ) {
        if (fillColor != 0) drawable.setColor(fillColor)
        drawable.cornerRadius = cornerRadius
        view.background = background
    }

    @JvmStatic
    fun applyBackground(drawable: GradientDrawable, fillColor: Int, cornerRadius: Int, view: View, background: Drawable) =
        applyBackground(drawable, fillColor, cornerRadius.toFloat(), view, background)
}

/**
 * Sets this drawable's [shape], a [strokeWidth] px stroke of [strokeColor] and [cornerRadius] px
 * corners.
 */
fun GradientDrawable.applyStroke(shape: Int, strokeWidth: Int, strokeColor: Int, cornerRadius: Float) {
    this.shape = shape
    setStroke(strokeWidth, strokeColor)
    this.cornerRadius = cornerRadius
}
