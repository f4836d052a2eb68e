package app.feed2

import androidx.viewpager.widget.ViewPager
import app.databinding2.ChatBinding

class SecondaryPagerListener(val fragment: ShowcaseSingleFragment, val binding: ChatBinding) :
    ViewPager.OnPageChangeListener {
    override fun onPageSelected(p0: Int) {
        // Dots follow the second pager; with no adapter the count is 0.
        fragment.setupDots(binding, binding.secondPager.adapter?.count ?: 0, p0)
    }

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    }

    override fun onPageScrollStateChanged(p0: Int) {
    }
}
