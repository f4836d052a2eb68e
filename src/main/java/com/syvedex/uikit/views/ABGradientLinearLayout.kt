package com.syvedex.uikit.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.syvedex.R

/**
 * LinearLayout whose background is drawn from its attributes: a gradient from gradient_start to
 * gradient_end, or else a normalColor fill that turns pressedColor while pressed, both rounded
 * by corner_radius. With none of them set the layout keeps the background it was given.
 */
class ABGradientLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ABGradientLinearLayout)
        val radius = a.getDimension(R.styleable.ABGradientLinearLayout_corner_radius, 0f)
        val hasGradient = a.hasValue(R.styleable.ABGradientLinearLayout_gradient_start) &&
            a.hasValue(R.styleable.ABGradientLinearLayout_gradient_end)
        if (hasGradient) {
            val start = a.getColor(R.styleable.ABGradientLinearLayout_gradient_start, 0)
            val end = a.getColor(R.styleable.ABGradientLinearLayout_gradient_end, 0)
            // 0 horizontal (start to end), 1 vertical (top to bottom), 2 diagonal.
            val orientation = when (a.getInt(R.styleable.ABGradientLinearLayout_gradient_orientation, 0)) {
                1 -> GradientDrawable.Orientation.TOP_BOTTOM
                2 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
            background = GradientDrawable(orientation, intArrayOf(start, end)).apply {
                cornerRadius = radius
            }
        } else if (a.hasValue(R.styleable.ABGradientLinearLayout_normalColor)) {
            val normal = a.getColor(R.styleable.ABGradientLinearLayout_normalColor, 0)
            val pressed = a.getColor(R.styleable.ABGradientLinearLayout_pressedColor, normal)
            background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), solid(pressed, radius))
                addState(intArrayOf(), solid(normal, radius))
            }
        }
        a.recycle()
    }

    /**
     * Replaces the background with a start-to-end gradient keeping the corner radius of the one
     * it had, if that was a GradientDrawable.
     */
    fun setGradientColors(startColor: Int, endColor: Int) {
        val radius = (background as? GradientDrawable)?.cornerRadius ?: 0f
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
            cornerRadius = radius
        }
    }

    private fun solid(color: Int, radius: Float) = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }
}
