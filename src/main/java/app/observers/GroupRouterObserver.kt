package app.observers

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.groups.ui2.GroupChatFragment2
import com.syvedex.groups.data.GroupResponse
import com.syvedex.lorlezo.data.FormResponse
import com.syvedex.lorlezo.ui.FormActivity

/**
 * Hands an observed value to the screen [target] chosen by [kind]: 2, FormActivity's loaded form.
 * Kind 3 (GroupChatFragment2's current group) comes in with that screen.
 */
class GroupRouterObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> FormActivity.handleFormResponse(target as FormActivity, value as Resource<FormResponse>)
            3 -> (target as GroupChatFragment2).bindInfoBanner((value as GroupResponse.GroupItem?)?.infoBanner)
        }
    }
}
