/*
 * Clips the image to a rounded rectangle or an oval through the view's outline, with clipToOutline
 * on, and draws an optional border stroke over the image in onDraw. The XML attributes are read
 * once in init. Setting cornerRadius or isOval rebuilds the outline and redraws, so the clip and
 * the border always use the same shape.
 */
package com.syvedex.uikit.customimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.syvedex.R

/**
 * Image view with rounded corners (riv_corner_radius), or drawn as an oval (riv_oval or
 * riv_circle), with an optional border (riv_border_width, riv_border_color).
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * invalidateOutline makes getOutline run again with the new value, and invalidate redraws the
     * border.
     */
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidateOutline()
            invalidate()
        }
    var isOval: Boolean = false
        set(value) {
            field = value
            invalidateOutline()
            invalidate()
        }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val borderRect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f)
        // Either attribute turns on the oval. The oval spans the full width and height, so it is a
        // circle only on a square view.
        isOval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false) ||
            a.getBoolean(R.styleable.RoundedImageView_riv_circle, false)
        borderPaint.strokeWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f)
        // Colour 0 and width 0 are the defaults, and either one leaves out the border in onDraw.
        borderPaint.color = a.getColor(R.styleable.RoundedImageView_riv_border_color, 0)
        a.recycle()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                if (isOval) {
                    outline.setOval(0, 0, view.width, view.height)
                } else {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
        }
        clipToOutline = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = borderPaint.strokeWidth
        // A border is drawn only when it has a width and a colour other than 0.
        if (stroke > 0f && borderPaint.color != 0) {
            // Inset by half the stroke, because a stroke is centred on its path. A 4px border on a
            // 100×100 view uses the rect 2,2 to 98,98, so it stays inside the clip.
            borderRect.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
            if (isOval) {
                canvas.drawOval(borderRect, borderPaint)
            } else {
                canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
            }
        }
    }
}
