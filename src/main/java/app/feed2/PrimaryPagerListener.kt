package app.feed2

import androidx.viewpager.widget.ViewPager
import app.databinding2.ChatBinding

class PrimaryPagerListener(val fragment: ShowcaseSingleFragment, val binding: ChatBinding) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    }

    override fun onPageSelected(p0: Int) {
        // Dots follow the first pager; e.g. 3 pages and page 2 selected gives setupDots(binding,
        // 3, 2), or a count of 0 with no adapter.
        fragment.setupDots(binding, binding.firstPager.adapter?.count ?: 0, p0)
    }

    override fun onPageScrollStateChanged(p0: Int) {
    }
}
