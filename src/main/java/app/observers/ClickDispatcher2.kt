/*
 * Sends a view click to one of several screens, picked by an integer kind, by casting the held
 * target to the screen class that kind expects. A target of a different class makes that cast
 * throw ClassCastException.
 */
package app.observers

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.analytics.LogoutClickListener
import app.groups.ui2.CreateExamFragment
import app.groups.ui2.CreateWidgetFragment
import app.groups.ui2.GroupDetailFragment
import app.groups.ui2.PinnedMessagesFragment
import app.profile.ui.AccountFragment
import app.profile.ui.logoutAction
import com.syvedex.R

/**
 * Hands a click to the screen [target] chosen by [kind]: 0, CreateWidgetFragment's exam widget;
 * 1, GroupDetailFragment's pinned messages row; 3, AccountFragment's logout, once confirmed.
 */
class ClickDispatcher2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // A kind with no branch here, such as 2, matches nothing, so the click does nothing.
        when (kind) {
            0 -> (target as CreateWidgetFragment).apply {
                eventTracker.trackEventOptional("CLICKED ON SELECT WIDGET", type = "Exam")
                baseActivity.addFragment(R.id.container_group, CreateExamFragment(), "Exam Create Fragment")
            }
            1 -> (target as GroupDetailFragment).baseActivity.addFragment(R.id.container_group, PinnedMessagesFragment(), "Pinned Fragment")
            // The dialog only asks for confirmation. Logout runs from the positive button through
            // LogoutClickListener, and Cancel just closes the dialog.
            3 -> (target as AccountFragment).run {
                AlertDialog.Builder(requireContext()).setMessage(R.string.logout_confirm)
                    .setPositiveButton(R.string.logout, LogoutClickListener(logoutAction(this))).setNegativeButton(R.string.cancel, null).show()
            }
        }
    }
}
