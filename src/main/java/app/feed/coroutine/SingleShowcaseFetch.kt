/*
 * Loads one showcase by id for the feed view model: it marks the live data as loading, fetches
 * from the repository on the IO dispatcher, then publishes the result on the main dispatcher. The
 * fetched resource passes between these contexts through the shared reference holder.
 */
package app.feed.coroutine

import app.common.resource.Resource
import com.syvedex.feed.viewmodel.FeedViewModel
import com.syvedex.groups.data.ShowcaseSingleResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SingleShowcaseFetch(
    private val viewModel: FeedViewModel,
    private val resultRef: Ref.ObjectRef<Resource<ShowcaseSingleResponse>>,
    private val showcaseId: String
) {
    suspend fun load() {
        viewModel.singleShowcaseLiveData.value =
            Resource<ShowcaseSingleResponse>(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            val repository = viewModel.feedRepo
            resultRef.element = repository.fetchSingleShowcase(showcaseId)
        }
        // Publishing switches back to the main dispatcher, so observers receive the fetched
        // resource on the main thread.
        withContext(Dispatchers.Main) {
            viewModel.singleShowcaseLiveData.value = resultRef.element
        }
    }
}
