package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import app.dto.HomeApiResponse
import app.workshop.continuation.cancelSlotLambda
import kotlin.jvm.internal.Ref

/**
 * Suspending loader for [WorkshopViewModel.cancelSlot]. Runs the cancel-slot
 * call through the repository's `safeCall` and stores the outcome in
 * [resultHolder].
 */
class CancelSlotLoader(
    private val model: WorkshopViewModel,
    private val slotId: String,
    private val resultHolder: Ref.ObjectRef<Resource<HomeApiResponse>?>,
) {
    /**
     * Must finish before CancelSlotApply runs, since a null holder posts nothing. The repository
     * is read once, so safeCall and the lambda share it.
     */
    suspend fun load() {
        val repo = model.repo
        resultHolder.element = repo.apiCall { cancelSlotLambda(repo, slotId) }
    }
}
