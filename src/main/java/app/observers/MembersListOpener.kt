package app.observers

import com.syvedex.R
import com.syvedex.assignment.data.SessionResponse

class MembersListOpener(val owner: MyAssignmentsFragment) : (SessionResponse.WorkshopItem, Boolean) -> Unit {

    /**
     * The Boolean argument is ignored. Every click opens the members list for the item's occurenceId.
     */
    override fun invoke(item: SessionResponse.WorkshopItem, p2: Boolean) {
        owner.baseActivity.addFragment(
                R.id.fragment_container,
                AssignmentMembersFragment.newInstance(false, item.occurenceId.orEmpty()),
                "Assignment Members List"
        )
    }

}
