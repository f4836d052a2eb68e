package app.clicks

import androidx.viewpager.widget.ViewPager

class LandscapePageChangeListener(private val holder: ShowcaseViewHolder) : ViewPager.OnPageChangeListener {

    /**
     * Mirrors ImagePageChangeListener for the landscape pager; both draw into the same layoutDots
     * row.
     */
    override fun onPageSelected(position: Int) {
        val adapter = holder.binding.showcaseImageViewPagerLandscape.adapter
        // With count 0, updateDots clears every dot and highlights none.
        val size = adapter?.count ?: 0  // Use 0 as a fallback if adapter is null
        holder.updateDots(size, position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // No action needed here
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // No action needed here
    }
}
