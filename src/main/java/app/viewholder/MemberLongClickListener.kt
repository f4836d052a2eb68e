/*
 * Opens the user info bottom sheet for a member on long press, with an empty id when userId is
 * null.
 */
package app.viewholder

import android.view.View
import app.groups.ui2.UserInfoBottomSheet
import app.listeners.BaseActivity
import com.syvedex.assignment.data.MembersListResponse

class MemberLongClickListener(
    val memberItem: MembersListResponse.AssignmentMemberItem
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val baseActivity = v?.context as BaseActivity

        baseActivity.supportFragmentManager.let {
            UserInfoBottomSheet.newInstance(memberItem.userId ?: "", "Assignment")
                .show(it, "User Info Sheet")
        }
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
