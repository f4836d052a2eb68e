/*
 * Copies a non-null sessions result from the shared holder into sessionNewLiveData; when the
 * holder is null nothing is published.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import com.syvedex.workshop.data.SessionNewListResponse
import kotlin.jvm.internal.Ref

internal fun sessionsLiveDataUpdate(
    sessions: Ref.ObjectRef<Resource<SessionNewListResponse>?>,
    model: WorkshopViewModel,
) {
    sessions.element?.let {
        model.sessionNewLiveData.value = it
    }
}
