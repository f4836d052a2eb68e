/*
 * Fills the bottom bar's progress bars to mark every story page up to the selected one as reached.
 */
package app.onboard.listeners

import android.widget.ProgressBar
import androidx.viewpager2.widget.ViewPager2
import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity

class StoryPageIndicatorListener (
    private val activity: OnBoardingStoryActivity,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val itemCount =
            activity.getBinding()?.bottomBar?.childCount ?: 0

        if (itemCount == 0) return
        // Each child must be a ProgressBar. Bars up to and including the selected position get 100
        // and later ones get 0, so 4 bars at position 1 read 100, 100, 0, 0.
        repeat(itemCount) { item ->
            (activity.getBinding()?.bottomBar?.getChildAt(item) as ProgressBar?)?.progress =
                if (position >= item) 100 else 0
        }
    }
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }
}
