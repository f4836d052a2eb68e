/*
 * Reorders the rows of a vertical LinearLayout by dragging. A handle marks its row as dragged,
 * after which this layout takes the gesture. It moves the row by removing it and re-adding it at a
 * neighbour's index, and ends the drag on up or cancel. draggedView holds the drag state:
 * startDrag sets it and lifting the finger clears it.
 */
package com.syvedex.uikit.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

/**
 * Vertical LinearLayout whose rows can be reordered by dragging. A row becomes draggable through
 * setViewDraggable; its handle starts the drag on touch, or on long press after
 * setLongClickDrag(true). While dragged, the row swaps places with a neighbour once the finger
 * passes that neighbour's middle.
 */
class DragLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Read when setViewDraggable runs, so it must be set before the handles are registered;
     * changing it later leaves existing handles as they are.
     */
    private var longClickDrag = false
    private var draggedView: View? = null

    init {
        orientation = VERTICAL
    }

    fun setLongClickDrag(longClickDrag: Boolean) {
        this.longClickDrag = longClickDrag
    }

    fun setViewDraggable(child: View, dragHandle: View) {
        if (longClickDrag) {
            dragHandle.setOnLongClickListener {
                startDrag(child)
                true
            }
        } else {
            // Returning false lets the handle's own touch handling go on. The drag begins on the
            // down event, and once draggedView is set, this layout intercepts the events that
            // follow.
            dragHandle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) startDrag(child)
                false
            }
        }
    }

    private fun startDrag(child: View) {
        // Rows that are not direct children of this layout cannot be dragged.
        if (child.parent !== this) return
        draggedView = child
        child.alpha = DRAG_ALPHA
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        draggedView != null || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = draggedView ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val index = indexOfChild(view)
                val above = if (index > 0) getChildAt(index - 1) else null
                val below = if (index < childCount - 1) getChildAt(index + 1) else null
                // When the finger is above the upper neighbour's middle, the row moves up one
                // place; when it is below the lower neighbour's middle, the row moves down one. At
                // most one swap happens per move event.
                if (above != null && event.y < above.top + above.height / 2f) {
                    moveChild(view, index - 1)
                } else if (below != null && event.y > below.top + below.height / 2f) {
                    moveChild(view, index + 1)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.alpha = 1f
                draggedView = null
            }
        }
        // Every event is consumed while a row is being dragged.
        return true
    }

    private fun moveChild(view: View, newIndex: Int) {
        removeView(view)
        addView(view, newIndex)
    }

    private companion object {
        const val DRAG_ALPHA = 0.7f
    }
}
