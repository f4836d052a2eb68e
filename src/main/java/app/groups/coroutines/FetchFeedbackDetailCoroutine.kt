/*
 * Loads one feedback entry by space id and feedback id, publishing a loading state and then the
 * repository's Resource to feedbackFetchLiveData.
 */
package app.groups.coroutines

import app.common.resource.Resource
import com.syvedex.groups.data.FeedbackFetchResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchFeedbackDetailCoroutine(
    viewModel: GroupViewModel,
    resultRef: Ref.ObjectRef<Resource<FeedbackFetchResponse>>,
    spaceId: String,
    feedbackId: String
) {
    viewModel.feedbackFetchLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO)
    {
        resultRef.element =
            viewModel.groupRepo.getFeedbackDetail(spaceId, feedbackId)

    }

    withContext(Dispatchers.Main)
    {
        // A null element posts nothing, so the holder is left in the loading state set at the
        // start.
        resultRef.element?.let{
            viewModel.feedbackFetchLiveData.value = it
        }

    }
}
