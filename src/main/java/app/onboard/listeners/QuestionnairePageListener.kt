/*
 * Forwards each questionnaire page selection to the activity's updateProgress and ignores scroll
 * events.
 */
package app.onboard.listeners

import androidx.viewpager2.widget.ViewPager2
import com.syvedex.onboard.ui.activity.OnBoardQuestionnaireActivity

class QuestionnairePageListener (
    private val activity: OnBoardQuestionnaireActivity,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Falls back to 1 when the binding, pager or adapter is null. With 5 pages and page 2
        // selected, the call is updateProgress(5, 2).
        val adapterSize =
            activity.binding?.viewPager?.adapter?.itemCount ?: 1
        activity.updateProgress(
            adapterSize, position
        )
    }
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }
}
