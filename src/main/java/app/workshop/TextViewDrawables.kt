package app.workshop

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Tints the text view's compound drawables (its start, top, end and bottom icons) with the colour
 * [colorRes].
 */
fun TextView.setTextViewDrawableColor(colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    for (drawable in compoundDrawablesRelative) {
        drawable?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
