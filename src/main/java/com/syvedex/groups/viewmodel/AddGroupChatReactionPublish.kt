/*
 * Copies the reaction result left by the fetch step into addGroupChatReactionLiveData.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.AddGroupChatReactionResponse
import kotlin.jvm.internal.Ref
import app.common.resource.Resource

internal class AddGroupChatReactionPublish(
    private val resultRef:
    Ref.ObjectRef<Resource<AddGroupChatReactionResponse>?>,
    private val model: GroupViewModel,
) {
    operator fun invoke() {
        // A holder that is still null, for example before the fetch has run, leaves the LiveData
        // untouched.
        resultRef.element?.let { result ->
            model.addGroupChatReactionLiveData.value = result
        }
    }
}
