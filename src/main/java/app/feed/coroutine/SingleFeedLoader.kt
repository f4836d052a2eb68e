/*
 * Fetches a single showcase by post id and sub-call id. It marks the view model's single-showcase
 * LiveData as LOADING, runs the request on the IO dispatcher, and switches back to the main
 * dispatcher to publish the result.
 */
package app.feed.coroutine

import app.common.resource.Resource
import com.syvedex.feed.viewmodel.FeedViewModel
import com.syvedex.groups.data.ShowcaseSingleResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SingleFeedLoader {

    suspend fun load(
        viewModel: FeedViewModel,
        resultHolder: Ref.ObjectRef<Resource<ShowcaseSingleResponse>>,
        postId: String,
        subCallId: String
    ) {
        viewModel.singleShowcaseLiveData.value = Resource(Resource.Status.LOADING, null, null)

        withContext(Dispatchers.IO) {
            resultHolder.element = viewModel.feedRepo.fetchSingleFeed(
                postId, subCallId
            )
        }

        withContext(Dispatchers.Main) {
            // The value published here is the same reference left in resultHolder, so the caller
            // and the LiveData observers see one shared response object.
            viewModel.singleShowcaseLiveData.value = resultHolder.element
        }
    }
}
