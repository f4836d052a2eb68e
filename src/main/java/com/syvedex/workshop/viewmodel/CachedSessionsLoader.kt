/*
 * Fetches a page of new sessions from the model's repository and leaves the result in a reference
 * holder.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import com.syvedex.workshop.data.SessionNewListResponse
import kotlin.jvm.internal.Ref

/**
 * Suspending loader for [WorkshopViewModel.getCachedSessionsData]. Calls the
 * repository's `getNewSessions` directly and stores the outcome in
 * [resultHolder].
 */
class CachedSessionsLoader(
    private val model: WorkshopViewModel,
    private val courseId: Ref.ObjectRef<String?>,
    private val subjectId: Ref.ObjectRef<String?>,
    private val page: Int,
    private val resultHolder: Ref.ObjectRef<Resource<SessionNewListResponse>?>,
) {
    suspend fun load() {
        val repo = model.repo
        // Both ids are read from their holders only when load runs, so later changes are seen and
        // nulls pass through; any earlier result is overwritten.
        resultHolder.element = repo.getNewSessions(
            courseId.element,
            subjectId.element,
            model.currentBatchType,
            10,
            page,
            false,
        )
    }
}
