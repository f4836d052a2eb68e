/*
 * Loads one page of likes for a post, narrowed by the filter string. It reports LOADING and then
 * the fetched result through the view model's reactions LiveData.
 */
package app.feed.coroutine

import app.common.resource.Resource
import com.syvedex.feed.data.ShowcaseReactionsResponse
import com.syvedex.feed.viewmodel.FeedViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LikesOnPostLoader {

    suspend fun load(
        viewModel: FeedViewModel,
        resultHolder: Ref.ObjectRef<Resource<ShowcaseReactionsResponse>>,
        postId: String,
        offset: Int,
        limit: Int,
        filter: String
    ) {
        viewModel.reactionsLiveData.value = Resource(Resource.Status.LOADING, null, null)

        withContext(Dispatchers.IO) {
            // The result is stored in the caller's holder, so it can still be read after load
            // returns. If fetchLikes throws, the exception propagates and the LiveData stays at
            // LOADING.
            resultHolder.element = viewModel.feedRepo.fetchLikes(
                postId, offset, limit, filter
            )
        }

        withContext(Dispatchers.Main) {
            viewModel.reactionsLiveData.value = resultHolder.element
        }
    }
}
