/*
 * Draws an image clipped to a circle. An oval outline clips the view and its image, a fill circle
 * is painted below the image and a border ring above it. The colours and the border width come
 * from attributes and stay fixed; a colour of 0 skips its layer.
 */
package com.syvedex.uikit.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.syvedex.R

/**
 * Image view clipped to a circle, on a circleColor fill, with an optional ring of borderWidth
 * in borderColor.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Uses stroke style so the border is drawn as a ring; its width comes from borderWidth.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        borderPaint.color = a.getColor(R.styleable.CircleImageView_borderColor, 0)
        borderPaint.strokeWidth = a.getDimension(R.styleable.CircleImageView_borderWidth, 0f)
        fillPaint.color = a.getColor(R.styleable.CircleImageView_circleColor, 0)
        a.recycle()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // Clipping to the oval outline is what trims the square image to a circle.
        clipToOutline = true
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Uses the smaller half-side, so the circle fits inside a view that is not square.
        val radius = minOf(cx, cy)
        if (fillPaint.color != 0) canvas.drawCircle(cx, cy, radius, fillPaint)
        super.onDraw(canvas)
        if (borderPaint.strokeWidth > 0f && borderPaint.color != 0) {
            // The radius is inset by half the stroke so the ring lies fully inside the view:
            // radius 50 with width 4 draws at 48, covering 46 to 50.
            canvas.drawCircle(cx, cy, radius - borderPaint.strokeWidth / 2f, borderPaint)
        }
    }
}
