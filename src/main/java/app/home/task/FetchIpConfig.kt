/*
 * Fetches the IP configuration by marking ipConfigLiveData as LOADING and filling the shared Ref
 * from the repository on the IO dispatcher. It then publishes whatever landed in the Ref back on
 * the Main dispatcher.
 */
package app.home.task

import app.common.resource.Resource
import com.syvedex.home.data.IpConfigResponse
import com.syvedex.home.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchIpConfig(
    private val model: HomeViewModel,
    private val output: Ref.ObjectRef<Resource<IpConfigResponse>>
) {
    suspend fun fetch() {
        model.ipConfigLiveData.value = Resource(Resource.Status.LOADING, null, null)
        // withContext suspends until load finishes, so the Ref is set before the updater reads it.
        withContext(Dispatchers.IO) { IpConfigLoader(output, model).load() }
        withContext(Dispatchers.Main) { IpConfigUpdater(output, model).update() }
    }

    class IpConfigLoader(
        private val collector: Ref.ObjectRef<Resource<IpConfigResponse>>,
        private val model: HomeViewModel
    ) {
        suspend fun load() {
            // A null homeRepo throws here, which ends fetch with LOADING still published.
            collector.element = model.homeRepo!!.fetchIpConfig()
        }
    }

    class IpConfigUpdater(
        private val output: Ref.ObjectRef<Resource<IpConfigResponse>>,
        private val model: HomeViewModel
    ) {
        suspend fun update() {
            // The update is skipped when the repository returned null.
            output.element?.let { model.ipConfigLiveData.value = it }
        }
    }
}
