/*
 * Paints the ruler marks after the seek bar has drawn itself, spacing them along the padded track
 * width. setRulerCount and setShowTopOfThumb change the marks and redraw the bar.
 */
package com.syvedex.uikit.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Seek bar with evenly spaced ruler marks across its track. The marks split the track into
 * rulerCount + 1 equal parts; unless showTopOfThumb is set, no mark is drawn over the thumb.
 */
class RulerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle,
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var rulerCount = 0
    private var showTopOfThumb = true
    private val rulerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2f * resources.displayMetrics.density
    }

    fun setRulerCount(count: Int) {
        // Negative counts become 0, which draws no marks.
        rulerCount = maxOf(count, 0)
        invalidate()
    }

    fun setShowTopOfThumb(show: Boolean) {
        showTopOfThumb = show
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rulerCount <= 0) return
        val left = paddingLeft.toFloat()
        val trackWidth = (width - paddingLeft - paddingRight).toFloat()
        val centerY = height / 2f
        // A quarter of the content height, so each mark spans half of it, centred vertically.
        val halfHeight = (height - paddingTop - paddingBottom) / 4f
        val thumbBounds = thumb?.bounds
        for (i in 1..rulerCount) {
            // With rulerCount 3, paddingLeft 20 and a 300 px track, the marks fall at 95, 170 and
            // 245.
            val x = left + trackWidth * i / (rulerCount + 1)
            // The thumb bounds are shifted by the left padding so they can be compared with x.
            if (!showTopOfThumb && thumbBounds != null &&
                x >= thumbBounds.left + left && x <= thumbBounds.right + left
            ) continue
            canvas.drawLine(x, centerY - halfHeight, x, centerY + halfHeight, rulerPaint)
        }
    }
}
