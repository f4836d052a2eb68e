/*
 * Loads the result of one poll by id by publishing a LOADING resource, calling the repository on
 * the IO dispatcher, and publishing its resource on the Main dispatcher.
 */
package app.groups.coroutines

import app.common.resource.Resource
import com.syvedex.groups.data.VoteResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetch a Poll result via coroutines.
 */
suspend fun GroupViewModel.fetchPollResult(pollId: String) {
    var result: Resource<VoteResponse>? = null
    voteResultLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO) {
        result =
            groupRepo.getPollResult(
                pollId,
            )
    }
    withContext(Dispatchers.Main) {
        // A null result leaves LOADING published.
        result?.let {
            voteResultLiveData.value = it
        }
    }
}
