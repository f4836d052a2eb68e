/*
 * Runs the add-reaction request through the group repository's apiCall and keeps the outcome in a
 * holder shared with AddGroupChatReactionPublish, which must run afterwards to deliver it.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.AddGroupChatReactionRequest
import com.syvedex.groups.data.AddGroupChatReactionResponse
import kotlin.jvm.internal.Ref
import app.groups.repo.AddChatReactionContinuation
import app.common.resource.Resource

internal class AddGroupChatReactionFetch(
    private val resultRef:
    Ref.ObjectRef<Resource<AddGroupChatReactionResponse>?>,
    private val model: GroupViewModel,
    private val request: AddGroupChatReactionRequest,
) {
    suspend operator fun invoke() {
        // Whatever apiCall returns replaces any earlier value in the holder.
        resultRef.element =
            model.groupRepo.apiCall { AddChatReactionContinuation(
                    model.groupRepo,
                    request)() }
    }
}
