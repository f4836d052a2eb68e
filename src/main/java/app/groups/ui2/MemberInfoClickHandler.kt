/*
 * Opens a user info bottom sheet for a tapped group member, labelled "Group Members".
 */
package app.groups.ui2

import com.syvedex.groups.data.MemberItem

class MemberInfoClickHandler(private val owner: GroupDetailFragment) : (MemberItem) -> Unit {
    override fun invoke(member: MemberItem) {
        // With no activity, as after detaching, the tap is dropped; a null userId is passed as an
        // empty string.
        owner.activity?.supportFragmentManager?.let { fragmentManager ->
            UserInfoBottomSheet
                .newInstance(member.userId ?: "", "Group Members")
                .show(fragmentManager, "User Info Sheet")
        }
    }
}
