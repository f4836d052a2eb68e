/*
 * Runs the slot reservation for the deep link through the repository's apiCall wrapper and stores
 * the outcome in the shared holder.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import app.dto.BaseEvent
import app.workshop.continuation.reserveSlot
import kotlin.jvm.internal.Ref

internal suspend fun reserveSlotCoroutine(
    event: Ref.ObjectRef<Resource<BaseEvent>?>,
    model: WorkshopViewModel,
    deepLinkUrl: String,
) {
    event.element = model.repo.apiCall {
        model.repo.reserveSlot(
            deepLinkUrl,
        )
    }
}
