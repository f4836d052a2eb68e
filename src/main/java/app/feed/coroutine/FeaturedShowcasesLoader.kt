/*
 * Loads one page of featured showcases for a given showcase ID into a FeedViewModel.
 * userFeaturedShowcasesLiveData is set to LOADING, the page is fetched from feedRepo into the
 * shared ObjectRef, and that value is then published to the same LiveData.
 */
package app.feed.coroutine

import app.common.resource.Resource
import com.syvedex.feed.data.FeaturedShowcasesResponse
import com.syvedex.feed.viewmodel.FeedViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeaturedShowcasesLoader(
    private val viewModel: FeedViewModel,
    private val result: Ref.ObjectRef<Resource<FeaturedShowcasesResponse>>,
    private val showcaseId: String,
    private val pageOffset: Int,
    private val pageLimit: Int
) {
    // Fetches on the IO dispatcher, then publishes the result on the main thread.
    suspend fun load() {
        // This is assigned on the caller's dispatcher, so load must run on the main thread.
        viewModel.userFeaturedShowcasesLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            // The response is written through the ref so the caller can still read it after load
            // returns.
            result.element =
                viewModel.feedRepo.getFeaturedShowcases(showcaseId, pageOffset, pageLimit)
        }
        withContext(Dispatchers.Main) {
            viewModel.userFeaturedShowcasesLiveData.value = result.element
        }
    }
}
