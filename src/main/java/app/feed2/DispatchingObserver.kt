package app.feed2

import androidx.lifecycle.Observer
import app.common.resource.Resource
import com.syvedex.groups.data.CommentShowCaseResponse

/**
 * Hands an observed value to the screen [target] chosen by [kind]: 0, FeaturedFragment's posted
 * comment.
 */
class DispatchingObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as FeaturedFragment).onTopCommentLoaded(value as Resource<CommentShowCaseResponse>)
        }
    }
}
