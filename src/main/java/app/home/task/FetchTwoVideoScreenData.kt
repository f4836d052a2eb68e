/*
 * Fetches data for the two-video screen named by screenKey. fetch publishes LOADING to
 * fetchTwoFetchLiveData, the loader fills the shared Ref through the repository on the IO
 * dispatcher, and the updater then hands that result to the same LiveData on the Main dispatcher.
 * The steps are sequential, so the updater reads the Ref only after load has returned.
 */
package app.home.task

import app.common.resource.Resource
import app.dto.TwoVideoScreenResponse
import com.syvedex.home.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchTwoVideoScreenData(
    private val model: HomeViewModel,
    private val output: Ref.ObjectRef<Resource<TwoVideoScreenResponse>>,
    private val screenKey: String
) {
    suspend fun fetch() {
        // This runs before switching to IO, so observers see LOADING while the request is in
        // flight.
        model.fetchTwoFetchLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) { TwoVideoScreenLoader(output, model, screenKey).load() }
        withContext(Dispatchers.Main) { TwoVideoScreenUpdater(output, model).update() }
    }

    class TwoVideoScreenLoader(
        private val collector: Ref.ObjectRef<Resource<TwoVideoScreenResponse>>,
        private val model: HomeViewModel,
        private val screenKey: String
    ) {
        suspend fun load() {
            // A null homeRepo throws, and the exception leaves fetch without replacing LOADING.
            collector.element = model.homeRepo!!.fetchTwoVideoScreenData(screenKey)
        }
    }

    class TwoVideoScreenUpdater(
        private val output: Ref.ObjectRef<Resource<TwoVideoScreenResponse>>,
        private val model: HomeViewModel
    ) {
        suspend fun update() {
            // Nothing is posted when the holder is null, so LOADING stays visible.
            output.element?.let { model.fetchTwoFetchLiveData.value = it }
        }
    }
}
