/*
 * Each time the first pager settles on a page, redraws the owner's indicator dots from that
 * pager's page count and the selected position. The count is zero when the pager has no adapter.
 */
package app.groups.viewholder

import androidx.viewpager.widget.ViewPager

class ShowcasePrimaryPageListener(private val owner: ShowcaseItemViewHolder) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        owner.showDots(owner.binding.firstPager.adapter?.count ?: 0, position)
    }
}
