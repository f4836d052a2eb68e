/*
 * Lays out items horizontally, and its smooth scrolls end with the target item aligned to the
 * start edge rather than only brought into view.
 */
package com.syvedex.workshop.utils

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnappingLinearLayoutManager: LinearLayoutManager {
    private var context: Context? = null
    constructor(context: Context): super(context, RecyclerView.HORIZONTAL, false) {
        this.context = context
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(this@SnappingLinearLayoutManager.context) {
                // Snap the target item to the start
                override fun getHorizontalSnapPreference(): Int {
                    // -1 is LinearSmoothScroller.SNAP_TO_START, so the target's leading edge lines
                    // up with the list's start even when the item is already partly visible.
                    return -1
                }

                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    // Delegates to the layout manager's own calculation, which gives the direction
                    // to scroll toward the target.
                    return super@SnappingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
                }
            }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
