/*
 * Sends a user's vote and publishes the response through the view model's vote live data. It sets
 * a loading state, runs the UserVoted call through the repository's apiCall wrapper into the
 * caller's shared ref, and stamps the response with the given uid before publishing.
 */
package app.groups.coroutines

import app.common.resource.Resource
import app.groups.repo.UserVoted
import com.syvedex.groups.data.VoteRequest
import com.syvedex.groups.data.VoteResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun userVoteJob(
    viewModel: GroupViewModel,
    result: Ref.ObjectRef<Resource<VoteResponse>?>,
    voteRequest: VoteRequest,
    filter: String,
    uid: String,
) {
    viewModel.voteCreateLiveData.value = Resource(Resource.Status.LOADING, null, null)
    // Send the vote on the IO dispatcher, tag the response, then publish on the main thread.
    withContext(Dispatchers.IO,
        block = {
            result.element = viewModel.groupRepo.apiCall { UserVoted(viewModel.groupRepo, voteRequest, filter)() }
            result.element?.data?.data?.messageId = uid
        })
    // A null result leaves the vote live data in its loading state.
    withContext(Dispatchers.Main, block = {
        if (result.element != null)
            viewModel.voteCreateLiveData.value = result.element
    })
}
