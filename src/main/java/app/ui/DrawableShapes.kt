package app.ui

import android.graphics.drawable.GradientDrawable

/**
 * Gives the drawable its shape (a GradientDrawable shape constant), a stroke and corner radius.
 */
fun GradientDrawable.applyShape(shape: Int, strokeWidth: Int, strokeColor: Int, cornerRadius: Float) {
    this.shape = shape
    setStroke(strokeWidth, strokeColor)
    this.cornerRadius = cornerRadius
}
