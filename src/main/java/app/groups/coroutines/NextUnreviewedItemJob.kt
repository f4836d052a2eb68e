/*
 * Fetches the next unreviewed showcase item for a post and publishes it through the view model's
 * next-post live data. The job sets a loading state, stores the repository result in the caller's
 * shared ref, then copies that result to the live data.
 */
package app.groups.coroutines

import app.common.resource.Resource
import com.syvedex.groups.data.ShowcaseSingleResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun nextUnreviewedItemJob(
    viewModel: GroupViewModel,
    result: Ref.ObjectRef<Resource<ShowcaseSingleResponse>?>,
    postId: String,
    sortType: String,
    onlyUnreviewedData: Boolean?,
) {
    viewModel.showCaseNextPostLiveData.value = Resource(Resource.Status.LOADING, null, null)
    // Load on the IO dispatcher, then publish on the main thread.
    withContext(Dispatchers.IO,
        block = {
            result.element = viewModel.groupRepo.giveUnreviewedItem(postId, sortType, onlyUnreviewedData)
        })
    // A null result leaves the live data in its loading state, and the caller can still read the
    // ref.
    withContext(Dispatchers.Main, block = {
        if (result.element != null)
            viewModel.showCaseNextPostLiveData.value = result.element
    })
}
