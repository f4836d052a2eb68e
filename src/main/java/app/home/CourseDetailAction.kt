/*
 * Logs a course-detail click with the home screen as source, then opens the membership activity;
 * requireContext throws if the fragment is detached.
 */
package app.home

import android.content.Intent
import com.syvedex.profile.ui.activity.BecomeMemberActivity

class CourseDetailAction(private val fragment: HomeFragment2) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireContext(), BecomeMemberActivity::class.java)
        fragment.eventTracker.trackEventOptional(
            eventName = "CLICKED ON COURSE DETAIL",
            source = "Home Screen"
        )
        fragment.startActivity(intent)
    }
}
