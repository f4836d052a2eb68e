/*
 * Sends a pin-message request through the repository's apiCall wrapper and stores the Resource in
 * the shared result holder.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.BaseModelPosition
import com.syvedex.groups.data.PinMessageRequest
import kotlin.jvm.internal.Ref

suspend fun pinMessageAction(result: Ref.ObjectRef<Resource<BaseModelPosition>?>, model: GroupViewModel, request: PinMessageRequest) {
        result.element = model.groupRepo.apiCall {
        model.groupRepo.groupApi.pinMessage(request)
    }
    // Copies the request's position and message id into the response so the caller can find the
    // affected item; skipped when data is null.
    result.element?.data?.position = request.position
    result.element?.data?.id = request.messageId
}
