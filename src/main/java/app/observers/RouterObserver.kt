package app.observers

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.feed2.FeaturedFragment
import app.groups.ui2.GroupChatFragment2
import app.groups.ui2.GroupDetailFragment
import app.groups.ui2.GroupFragment
import com.syvedex.assignment.data.SessionResponse
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.groups.data.VoteResponse
import app.dto.HomeApiResponse

/**
 * Hands an observed value to the screen [target] chosen by [kind]: 0, MyAssignmentsFragment's
 * workshop page; 1, FeaturedFragment's remote feed; 2, GroupChatFragment2's vote; 3,
 * GroupDetailFragment's cancelled slot; 4, GroupFragment's changed quick filters.
 */
class RouterObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as MyAssignmentsFragment).handleSessionState(value as Resource<SessionResponse>)
            1 -> (target as FeaturedFragment).onRemoteFeedLoaded(value as Resource<ShowcaseResponse>)
            2 -> (target as GroupChatFragment2).onVoteResult(value as Resource<VoteResponse>)
            3 -> (target as GroupDetailFragment).onSlotCancelled(value as Resource<HomeApiResponse>)
            4 -> GroupFragment.onQuickFiltersUpdated(target as GroupFragment, value as Boolean)
        }
    }
}
