/*
 * Updates a feedback entry's text and member rating through the group repository: a loading state
 * goes to updateFeedbackFetchLiveData, the call runs on Dispatchers.IO, and the reply is posted on
 * Main and left in the shared result reference.
 */
package app.groups.coroutines

import com.syvedex.groups.data.FeedbackFetchResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.resource.Resource

class UpdateFeedBack(
    private val viewModel: GroupViewModel,
    private val result: Ref.ObjectRef<Resource<FeedbackFetchResponse>?>,
    private val rating: FeedbackFetchResponse.MemberRating,
    private val feedbackId: String,
    private val feedbackText: String,
) {
    suspend fun invoke() {
        viewModel.updateFeedbackFetchLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            result.element = viewModel.groupRepo.updateFeedback(
                feedbackId,
                feedbackText,
                rating = rating
            )
        }

        withContext(Dispatchers.Main) {
            // When the repository returns null, nothing is posted and observers keep seeing the
            // loading state.
            result.element?.let { viewModel.updateFeedbackFetchLiveData.value = it }
        }
    }
}
