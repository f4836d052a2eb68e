package app.groups.ui2

import com.syvedex.groups.data.MemberItem

/**
 * A tap on a member row of the group detail screen opens that member's info sheet.
 */
internal class FooterCallback(private val fragment: GroupDetailFragment) : (MemberItem) -> Unit {
    override fun invoke(member: MemberItem) {
        val fragmentManager = fragment.activity?.supportFragmentManager ?: return
        UserInfoBottomSheet.newInstance(member.userId, "Group Detail").show(fragmentManager, "User Info Sheet")
    }
}
