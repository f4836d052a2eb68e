package app.clicks

import androidx.viewpager.widget.ViewPager

class ImagePageChangeListener(private val holder: ShowcaseViewHolder) : ViewPager.OnPageChangeListener {

    /**
     * Rebuilds the dot row on each page change, so the dot at the new position is highlighted.
     */
    override fun onPageSelected(position: Int) {
        val adapter = holder.binding.showcaseImageViewPager.adapter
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
