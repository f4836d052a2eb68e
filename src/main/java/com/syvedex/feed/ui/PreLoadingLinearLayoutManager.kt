package com.syvedex.feed.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list that lays out [pages] screen heights beyond the visible area, so the feed's next
 * posts (and their images) are bound before they scroll in.
 */
class PreLoadingLinearLayoutManager(context: Context, private val pages: Int) : LinearLayoutManager(context) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val extra = height * pages
        extraLayoutSpace[0] = extra
        extraLayoutSpace[1] = extra
    }
}
