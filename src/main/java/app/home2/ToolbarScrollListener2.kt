/*
 * Runs on every scroll: shows the toolbar instead of the header image once row 0 is off screen,
 * then syncs the selected anchor with the first visible row.
 */
package app.home2

import androidx.recyclerview.widget.RecyclerView
import app.analytics.ViewUtils
import app.adapter.HomeAdapter
import com.syvedex.uikit.utils.ABStickyHeadersLayoutManager

class ToolbarScrollListener2(
    private val layoutManager: ABStickyHeadersLayoutManager<HomeAdapter>,
    private val fragment: WorkshopDetailFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        val lastItem = layoutManager.findLastVisibleItemPosition()
        // A set hideBackIcon leaves both views untouched; otherwise a first visible row of 3 hides
        // the image and shows the toolbar, and 0 does the reverse.
        if (fragment.hideBackIcon) {
            //do nothing
        } else if (firstItem > 0) {
            fragment.binding?.imageView?.let { ViewUtils.hide(it) }
            fragment.binding?.toolbar?.let { ViewUtils.show(it) }
        } else {
            fragment.binding?.imageView?.let { ViewUtils.show(it) }
            fragment.binding?.toolbar?.let { ViewUtils.hide(it) }
        }
        // With dy 0 no anchor changes; in either direction a first row past the anchors row
        // selects its anchor.
        if (dy == 0) {
            return
        }
        // Keep the selected anchor in step with the scrolled position
        if (dy > 0) {
            if (firstItem > fragment.anchorsIndex) {
                fragment.selectAnchorAt(firstItem)
            }
        } else {
            if (firstItem > fragment.anchorsIndex) {
                fragment.selectAnchorAt(firstItem)
            }
        }
    }
}
