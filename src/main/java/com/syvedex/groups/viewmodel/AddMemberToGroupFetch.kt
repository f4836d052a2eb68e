/*
 * Sends an add-member request through the repository's apiCall and keeps the response in a holder
 * shared with AddMemberToGroupPublish, which must run afterwards to deliver it.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.AddMemberRequest
import com.syvedex.groups.data.GroupDataResponse
import kotlin.jvm.internal.Ref
import app.groups.repo.AddMemberContinuation
import app.common.resource.Resource

internal class AddMemberToGroupFetch(
    private val resultRef: Ref.ObjectRef<Resource<GroupDataResponse>?>,
    private val model: GroupViewModel,
    private val request: AddMemberRequest,
) {
    suspend operator fun invoke() {
        resultRef.element = model.groupRepo.apiCall { AddMemberContinuation(model.groupRepo, request)() }
    }
}
