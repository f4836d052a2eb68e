package app.observers

import androidx.lifecycle.Observer
import app.common.resource.Resource
import com.syvedex.lorlezo.data.FormSubmitResponse
import com.syvedex.lorlezo.ui.FormActivity

/**
 * Hands an observed value to the screen [target] chosen by [kind]: 2, FormActivity's submitted
 * screen. Kind 3 (PollResultFragment's vote results) comes in with that screen.
 */
class PollRouterObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> FormActivity.handleSubmitState(target as FormActivity, value as Resource<FormSubmitResponse>)
        }
    }
}
