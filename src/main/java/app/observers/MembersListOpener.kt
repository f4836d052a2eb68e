package app.observers

import com.syvedex.R
import com.syvedex.assignment.data.SessionResponse

class MembersListOpener(val owner: MyAssignmentsFragment) : (SessionResponse.WorkshopItem, Boolean) -> Unit {

    /**
     * The Boolean argument is ignored. Every click opens the members list for p1's occurenceId.
     */
    override fun invoke(p1: SessionResponse.WorkshopItem, p2: Boolean) {
        owner.baseActivity.addFragment(
                R.id.fragment_container,
                AssignmentMembersFragment.newInstance(false, p1.occurenceId.orEmpty()),
                "Assignment Members List"
        )
    }

}
