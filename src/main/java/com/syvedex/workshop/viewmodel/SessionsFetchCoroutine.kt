/*
 * Fetches one page of new sessions, ten per page with the feature flag on, and overwrites the
 * shared holder with the repository's result.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import com.syvedex.workshop.data.SessionNewListResponse
import kotlin.jvm.internal.Ref

internal suspend fun sessionsFetchCoroutine(
    sessions: Ref.ObjectRef<Resource<SessionNewListResponse>?>,
    model: WorkshopViewModel,
    fromDate: Ref.ObjectRef<String>,
    toDate: Ref.ObjectRef<String>,
    page: Int,
) {
    // Both holders are read at call time: fromDate goes out as category and toDate as labels.
    sessions.element = model.repo.getNewSessions(
        category = fromDate.element,
        labels = toDate.element,
        pincode = model.currentBatchType,
        pageSize = 10,
        page = page,
        isFeatureFlag = true,
    )
}
