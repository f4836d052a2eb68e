package com.syvedex.uikit.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager for lists whose adapter tells which items are sticky anchors. It keeps a
 * pending scroll (position and offset) that a layout listener applies after the next layout pass;
 * a position of RecyclerView.NO_POSITION means none is pending.
 */
class ABStickyHeadersLayoutManager<T>(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout)
    where T : RecyclerView.Adapter<*>, T : StickyAnchorsProvider {

    private var pendingScrollPosition = RecyclerView.NO_POSITION
    private var pendingScrollOffset = Int.MIN_VALUE

    companion object {
        @JvmStatic
        fun getPendingScrollPosition(manager: ABStickyHeadersLayoutManager<*>): Int =
            manager.pendingScrollPosition

        @JvmStatic
        fun getPendingScrollOffset(manager: ABStickyHeadersLayoutManager<*>): Int =
            manager.pendingScrollOffset

        @JvmStatic
        fun setPendingScroll(manager: ABStickyHeadersLayoutManager<*>, position: Int, offset: Int) {
            manager.pendingScrollPosition = position
            manager.pendingScrollOffset = offset
        }
    }
}
