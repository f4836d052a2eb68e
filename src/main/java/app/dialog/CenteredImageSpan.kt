/*
 * Draws an inline image centered on the middle of the text line instead of resting it on the
 * baseline. getSize returns the width and, when asked to fill metrics, stretches ascent and
 * descent to fit the image around the text middle. draw works out the same middle again before
 * painting.
 */
package app.dialog

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable?) :
    ImageSpan(drawable!!) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable: Drawable = getDrawable()
        canvas.save()
        val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
        // Example: baseline y=100, ascent -20 and descent 5 give a text middle of 100+5-12=93,
        // since 25/2 is 12 in integer division. A 40px-tall image is then drawn from 93-20=73.
        val transY = (y + fmPaint.descent - (fmPaint.descent - fmPaint.ascent) / 2
                - (drawable.bounds.bottom - drawable.bounds.top) / 2)
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable: Drawable = drawable
        val rect: Rect = drawable.bounds
        if (fm != null) {
            val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
            val drHeight = rect.bottom - rect.top
            // The center is measured from the baseline. Example: ascent -20 and descent 5 give
            // -20+12=-8, so a 40px image claims top -28 and bottom 12, and the line grows to hold
            // it.
            val centerY = (fmPaint.ascent
                    + (fmPaint.descent - fmPaint.ascent) / 2)
            val top = centerY - drHeight / 2
            val bottom = centerY + drHeight / 2
            fm.ascent = top
            fm.top = fm.ascent
            fm.bottom = bottom
            fm.descent = fm.bottom
        }
        // This is the width only when the drawable's bounds start at left 0.
        return rect.right
    }
}
