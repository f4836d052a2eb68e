package app.observers

import androidx.lifecycle.Observer
import app.common.resource.Resource
import com.syvedex.assignment.data.SessionResponse

/**
 * Hands an observed value to the screen [target] chosen by [kind]: 0, MyAssignmentsFragment's
 * workshop page. The kinds other screens pass (FeaturedFragment 1, GroupChatFragment2 2,
 * GroupDetailFragment 3, GroupFragment 4) come in with those screens.
 */
class RouterObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as MyAssignmentsFragment).handleSessionState(value as Resource<SessionResponse>)
        }
    }
}
