/*
 * Keeps the product screen's header and anchor selection in step with scrolling by reading and
 * updating ProductDetailFragment's shared state.
 */
package app.callbacks2

import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeAdapter
import app.analytics.hide
import app.analytics.show
import com.syvedex.uikit.utils.ABStickyHeadersLayoutManager

class ProductScrollListener(
    private val manager: ABStickyHeadersLayoutManager<HomeAdapter>,
    private val fragment: ProductDetailFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisiblePos: Int = manager.findFirstVisibleItemPosition()

        // Unless hideBackIcon is set, the toolbar replaces the back image once the first item
        // scrolls off, and they swap back at position 0.
        if (!fragment.hideBackIcon) {
            if (firstVisiblePos > 0) {
                fragment.binding?.imageView?.hide()
                fragment.binding?.toolbar?.show()
            } else {
                fragment.binding?.imageView?.show()
                fragment.binding?.toolbar?.hide()
            }
        }

        // A zero dy, as in the call RecyclerView makes after a layout, updates only the header.
        if (dy == 0) return
        // In both directions, the anchor updates only for positions past anchorsIndex.
        if (dy > 0) {
            //scroll down
            if (firstVisiblePos > fragment.anchorsIndex) ProductDetailFragment.updateCurrentAnchor(
                fragment,
                firstVisiblePos
            )
        } else {
            //scroll up
            if (firstVisiblePos > (fragment.anchorsIndex)) {
                ProductDetailFragment.updateCurrentAnchor(
                    fragment,
                    firstVisiblePos
                )
            }
        }
    }
}
