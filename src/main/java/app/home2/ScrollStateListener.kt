/*
 * On each scroll-state change, selects the most visible row of the fragment's list, skipping the
 * call once its binding is null.
 */
package app.home2

import androidx.recyclerview.widget.RecyclerView
import app.analytics.ItemVisibilityHelper

class ScrollStateListener(private val fragment: WorkshopDetailFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.binding?.listView?.let {
            ItemVisibilityHelper.selectMostVisible(it)
        }
    }
}
