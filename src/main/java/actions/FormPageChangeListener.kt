/*
 * Reacts to page selection on the form pager. It shows the page number and the progress of the
 * adapter's response for that page. At every fifth page after the first, it opens a loader
 * fragment once per position and gives it a callback that pops the back stack.
 */
package actions

import androidx.viewpager2.widget.ViewPager2
import com.syvedex.R.id as ViewIds
import com.syvedex.lorlezo.ui.FormActivity
import app.confirminfo.FormRatingLoaderFragment

class FormPageChangeListener(private val activity: FormActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.binding?.run {
            // The shown number is one-based, so position 0 displays "1"; progress falls back to 0
            // when the adapter or its response is null.
            title?.text = (position + 1).toString()
            spinner?.progress = activity.adapter?.getResponseAt(
                position
            )?.progress ?: 0
        }
        // Positions 5, 10, 15 and so on qualify; the view model's set records each one, so
        // returning to that page never adds a second loader.
        if (position % 5 == 0 && position != 0 && !activity.viewModel.hashSet.contains(position)) {
            activity.viewModel.hashSet.add(position)
            val loaderFragment = FormRatingLoaderFragment()
            loaderFragment.moveForwardCallBack = PopBackStackAction(activity = activity)
            activity.addFragment(
                ViewIds.fragment_container,
                loaderFragment,
                "Form Loader Fragment"
            )
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    class PopBackStackAction(private val activity: FormActivity) :
        () -> Unit {
        override fun invoke() {
            activity.supportFragmentManager.popBackStack()
        }
    }
}
