/*
 * Keeps the page dots in step with `secondPager`, reusing the fragment's `setupDots`. Scroll
 * callbacks are intentionally empty.
 */
package app.feed2

import androidx.viewpager.widget.ViewPager
import app.databinding2.ChatBinding

class SecondaryPagerListener(val fragment: ShowcaseSingleFragment, val binding: ChatBinding) :
    ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // The count is 0 when the pager has no adapter. Selecting page 0 of 4 calls
        // `setupDots(binding, 4, 0)`.
        fragment.setupDots(binding, binding.secondPager.adapter?.count ?: 0, position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
