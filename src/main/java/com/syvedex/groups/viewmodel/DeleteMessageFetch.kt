/*
 * Deletes a message through the repository's apiCall, then writes the caller's messageId and list
 * position into the returned data, so observers of DeleteMessagePublish receive both values.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.BaseModelPosition
import kotlin.jvm.internal.Ref
import app.groups.repo.DeleteMessageContinuation
import app.common.resource.Resource

internal class DeleteMessageFetch(
    private val resultRef: Ref.ObjectRef<Resource<BaseModelPosition>?>,
    private val model: GroupViewModel,
    private val messageId: String,
    private val position: Int,

) {
    /**
     * If the result or its data is null, both writes are skipped and the caller's position is not
     * carried forward.
     */
    suspend operator fun invoke() {
        resultRef.element =
            model.groupRepo.apiCall { DeleteMessageContinuation(model.groupRepo, messageId)() }
        // Tag the result with the deleted message's list position and id
        resultRef.element?.data?.position = position
        resultRef.element?.data?.id = messageId
    }
}
