/*
 * Fetches one page of all showcase workshops into the shared result cell; unlike the group
 * fetchers, it needs no current group or search text.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.assignment.data.SessionResponse
import kotlin.jvm.internal.Ref.ObjectRef

class ShowcaseWorkshopsFetcher(
    private val result: ObjectRef<Resource<SessionResponse>>,
    private val model: GroupViewModel,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun fetch() {
        result.element = model.groupRepo.getAllShowcaseWorkshops(page, pageSize)
    }
}
