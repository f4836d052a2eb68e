/*
 * Loads one page of members of the view model's current group into the shared result cell.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.GroupMembersResponse
import kotlin.jvm.internal.Ref.ObjectRef

class MembersFetcher(
    private val model: GroupViewModel,
    private val result: ObjectRef<Resource<GroupMembersResponse>>,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun fetch() {
        // No current group or channel URL means no request, and the cell keeps its previous value.
        model.currentGroupItem?.channelUrl?.let {
            result.element = model.groupRepo.getGroupMembersData(model.currentGroupItem?.channelUrl!!,page, pageSize)
        }
    }
}
