package dialog

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Gives a tag label a filled, rounded background in the colour [colorRes], with corners of
 * [radiusPx] pixels.
 */
fun TextView.applyTagStyle(colorRes: Int, radiusPx: Int) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radiusPx.toFloat()
        setColor(ContextCompat.getColor(context, colorRes))
    }
}
