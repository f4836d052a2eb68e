package app.observers

import android.view.View
import app.groups.ui2.ButtonClickListener
import app.groups.ui2.CreateExamFragment
import app.groups.ui2.CreateWidgetFragment
import app.groups.ui2.GroupDetailFragment
import app.groups.ui2.PinnedMessagesFragment
import com.syvedex.R

/**
 * Hands a click to the screen [target] chosen by [kind]: 0, CreateWidgetFragment's exam widget;
 * 1, GroupDetailFragment's pinned messages row; 3, AccountFragment's second club, as
 * ButtonClickListener kind 3 does for the club card.
 */
class ClickDispatcher2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as CreateWidgetFragment).apply {
                eventTracker.trackEventOptional("CLICKED ON SELECT WIDGET", type = "Exam")
                baseActivity.addFragment(R.id.container_group, CreateExamFragment(), "Exam Create Fragment")
            }
            1 -> (target as GroupDetailFragment).baseActivity.addFragment(R.id.container_group, PinnedMessagesFragment(), "Pinned Fragment")
            3 -> ButtonClickListener(target, 3).onClick(view)
        }
    }
}
