/*
 * Loads one page of the cached feed into a FeedViewModel. cachedFeedLiveData is first set to
 * LOADING, then the page is fetched from feedRepo into the shared ObjectRef, and that same value
 * is published to the LiveData.
 */
package app.feed.coroutine

import app.common.resource.Resource
import com.syvedex.feed.viewmodel.FeedViewModel
import com.syvedex.groups.data.ShowcaseResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CachedFeedLoader(
    private val viewModel: FeedViewModel,
    private val result: Ref.ObjectRef<Resource<ShowcaseResponse>>,
    private val pageOffset: Int,
    private val pageLimit: Int,
) {
    // Fetches on the IO dispatcher, then publishes the result on the main thread.
    suspend fun load() {
        // This is set without switching dispatcher, so load must be called from a coroutine
        // already on the main thread.
        viewModel.cachedFeedLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            result.element =
                viewModel.feedRepo.getCachedFeed(pageOffset, pageLimit, false)
        }
        withContext(Dispatchers.Main) { viewModel.cachedFeedLiveData.value = result.element }
    }
}
