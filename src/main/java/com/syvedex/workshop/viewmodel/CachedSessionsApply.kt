/*
 * Copies the cached-sessions result from a reference holder into the model's
 * cachedSessionLiveData, and does nothing while the holder is still null.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import com.syvedex.workshop.data.SessionNewListResponse
import kotlin.jvm.internal.Ref

/** Synchronous LiveData post for [WorkshopViewModel.getCachedSessionsData]. */
class CachedSessionsApply(
    private val model: WorkshopViewModel,
    private val resultHolder: Ref.ObjectRef<Resource<SessionNewListResponse>?>,
) {
    fun applyResult() {
        resultHolder.element?.let { model.cachedSessionLiveData.value = it }
    }
}
