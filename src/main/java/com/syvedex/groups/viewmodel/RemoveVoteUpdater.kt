/*
 * Copies a remove-vote result from the shared holder into voteCreateLiveData. A null holder
 * changes nothing.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.VoteResponse
import kotlin.jvm.internal.Ref

class RemoveVoteUpdater(
    private val resultHolder: Ref.ObjectRef<Resource<VoteResponse>>,
    private val model: GroupViewModel
) {
    fun update() {
        resultHolder.element?.let {
            model.voteCreateLiveData.value = it
        }
    }
}
