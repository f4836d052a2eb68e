/*
 * On each scroll-state change, selects the most visible item of the fragment's own recycler view
 * rather than the one passed in; nothing runs while binding is null.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import app.analytics.ItemVisibilityHelper

class HomeScrollListener(private val fragment: HomeFragment2) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.binding?.run {
            this.recyclerView?.run {
                ItemVisibilityHelper.selectMostVisible(this)
            }
        }
    }
}
