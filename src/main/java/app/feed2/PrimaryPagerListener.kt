/*
 * Keeps the page dots in step with `firstPager`. Only page selection is handled, and the scroll
 * callbacks are empty.
 */
package app.feed2

import androidx.viewpager.widget.ViewPager
import app.databinding2.ChatBinding

class PrimaryPagerListener(val fragment: ShowcaseSingleFragment, val binding: ChatBinding) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Passes the page count, or 0 with no adapter, plus the new index. Selecting the second of
        // three pages gives `setupDots(binding, 3, 1)`.
        fragment.setupDots(binding, binding.firstPager.adapter?.count ?: 0, position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
