/*
 * Fetches one page of groups into the shared result cell, using the model's search text and query
 * string.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.GroupResponse
import kotlin.jvm.internal.Ref.ObjectRef

class GroupsListFetcher(
    private val model: GroupViewModel,
    private val result: ObjectRef<Resource<GroupResponse>>,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun fetch() {
        // Empty search text is cleared to null on the model itself, so no search term is sent.
        if (model.searchText?.isEmpty() == true) {
            model.searchText = null
        }
        result.element = model.groupRepo.getGroupsData(
            page, pageSize, model.searchText, true,
            model.buildQueryString()
        )
    }
}
