package com.syvedex.uikit.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that keeps scrolling slowly along its length while it is attached, for carousels.
 * With canTouch false it ignores touches, so the user cannot stop or drag it.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var canTouch = true

    private val step = Runnable { scrollStep() }

    private fun scrollStep() {
        val horizontal = layoutManager?.canScrollHorizontally() ?: false
        if (horizontal) scrollBy(STEP_PX, 0) else scrollBy(0, STEP_PX)
        postDelayed(step, FRAME_MS)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(step)
        postDelayed(step, FRAME_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    /** Stops the scrolling until [startAutoScroll] is called. */
    fun stopAutoScroll() {
        removeCallbacks(step)
    }

    /** Starts the scrolling again; with [now] the first step is taken at once. */
    fun startAutoScroll(now: Boolean) {
        removeCallbacks(step)
        if (now) scrollStep() else postDelayed(step, FRAME_MS)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        if (canTouch) super.onInterceptTouchEvent(e) else false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean =
        if (canTouch) super.onTouchEvent(e) else false

    private companion object {
        const val STEP_PX = 2
        const val FRAME_MS = 16L
    }
}
