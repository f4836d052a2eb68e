package app.observers

import androidx.lifecycle.Observer
import app.common.resource.Resource
import com.syvedex.lorlezo.data.FormSubmitResponse
import com.syvedex.lorlezo.ui.FormActivity
import app.groups.ui2.PollResultFragment
import com.syvedex.groups.data.VoteResponse

/**
 * Hands an observed value to the screen [target] chosen by [kind]: 2, FormActivity's submitted
 * screen; 3, PollResultFragment's vote results.
 */
class PollRouterObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> FormActivity.handleSubmitState(target as FormActivity, value as Resource<FormSubmitResponse>)
            3 -> (target as PollResultFragment).onPollResult(value as Resource<VoteResponse>)
        }
    }
}
