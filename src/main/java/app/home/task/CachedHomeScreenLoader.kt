/*
 * Publishes a loading state, fetches home screen data from the repository on the IO dispatcher,
 * then publishes that result on the Main dispatcher. The result also stays in resultRef for the
 * caller.
 */
package app.home.task

import app.common.resource.Resource
import app.dto.HomeApiResponse
import com.syvedex.home.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CachedHomeScreenLoader {
    suspend fun load(
        viewModel: HomeViewModel,
        resultRef: Ref.ObjectRef<Resource<HomeApiResponse>>
    ) {
        // Set on the caller's dispatcher, before any switch, so observers see loading before the
        // fetch starts.
        viewModel.homeAPiResourceLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            resultRef.element = viewModel.homeRepo.getHomeScreenData(false)
        }
        withContext(Dispatchers.Main) {
            // A null result publishes nothing, leaving loading in place.
            resultRef.element?.let {
                viewModel.homeAPiResourceLiveData.value = it
            }
        }
    }
}
