package app.observers

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.feed2.FeaturedFragment
import app.groups.ui2.GroupChatFragment2
import app.groups.ui2.GroupFragment
import com.syvedex.groups.data.ExamDataResponse
import com.syvedex.groups.data.ShowcaseResponse

/**
 * Hands an observed value to the screen [target] chosen by [kind]: 1, FeaturedFragment's cached
 * feed; 2, GroupChatFragment2's updated exam; 3, GroupFragment's cleared filters (the list
 * reloads from page 1).
 */
class SettingsRouterObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> (target as FeaturedFragment).onCachedFeedLoaded(value as Resource<ShowcaseResponse>)
            2 -> (target as GroupChatFragment2).onExamUpdateResult(value as Resource<ExamDataResponse>)
            3 -> (target as GroupFragment).resetAndReload()
        }
    }
}
