/*
 * Publishes the poll-ending result through voteCreateLiveData so its observers receive it; a null
 * holder posts nothing.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.VoteResponse
import kotlin.jvm.internal.Ref
import app.common.resource.Resource

internal class EndPollPublish(
    private val resultRef: Ref.ObjectRef<Resource<VoteResponse>?>,
    private val model: GroupViewModel,
) {
    operator fun invoke() {
        resultRef.element?.let { result ->
            model.voteCreateLiveData.value = result
        }
    }
}
