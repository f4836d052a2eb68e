/*
 * Loads one page of featured showcases and reports its progress through the view model's LiveData.
 * It first sets a LOADING resource, then fetches the page on the IO dispatcher, then publishes the
 * result from the main dispatcher.
 */
package app.feed.coroutine

import app.common.resource.Resource
import com.syvedex.feed.data.FeaturedShowcasesResponse
import com.syvedex.feed.viewmodel.FeedViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FeaturedShowcasesLoader2 {

    suspend fun load(
        viewModel: FeedViewModel,
        resHolder: Ref.ObjectRef<Resource<FeaturedShowcasesResponse>>,
        offset: Int,
        limit: Int
    ) {
        // LiveData.value must be set on the main thread, and this line runs before any dispatcher
        // switch, so load has to be called from a main-thread coroutine.
        viewModel.myFeaturedShowcasesLiveData.value = Resource(
            Resource.Status.LOADING, null, null
        )

        withContext(Dispatchers.IO) {
            resHolder.element = viewModel.feedRepo.fetchFeaturedShowcases(offset, limit)
        }

        withContext(Dispatchers.Main) {
            viewModel.myFeaturedShowcasesLiveData.value = resHolder.element
        }
    }
}
