/*
 * Redraws the fragment's page dots and logs a swipe-direction event each time the ViewPager
 * selects a page. The shared IntRef carries the previous page between calls: the fragment seeds
 * it, and this class overwrites it after each comparison.
 */
package app.onboard.fragments

import androidx.viewpager.widget.ViewPager
import kotlin.jvm.internal.Ref

class JourneyPageChangeListener(
    private val fragment: OnBoardJourneyFragment,
    private val lastPage: Ref.IntRef,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageSelected(position: Int) {
        fragment.updatePageIndicators(position)
        // Going from page 2 to page 1 logs a left swipe, and reselecting the same page logs
        // nothing.
        if (lastPage.element > position) {
            fragment.eventTracker.trackEventOptional(
                "SWIPE LEFT ON CAROUSEL",
                source = "OnBoard Journey Screen",
            )
        } else if (lastPage.element < position) {
            fragment.eventTracker.trackEventOptional(
                "SWIPE RIGHT ON CAROUSEL",
                source = "OnBoard Journey Screen",
            )
        }
        lastPage.element = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
