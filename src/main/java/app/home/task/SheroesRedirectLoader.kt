/*
 * Publishes a loading state, fetches a redirect response for authToken on the IO dispatcher, then,
 * on the Main dispatcher, publishes it and posts an event on the default EventBus. resultRef keeps
 * the fetched value for the caller.
 */
package app.home.task

import app.common.resource.Resource
import com.syvedex.home.data.SheroesAuthResponse
import com.syvedex.home.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

object SheroesRedirectLoader {
    suspend fun load(
        viewModel: HomeViewModel,
        resultRef: Ref.ObjectRef<Resource<SheroesAuthResponse>?>,
        authToken: String?
    ) {
        viewModel.sheroesAuthLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            resultRef.element = viewModel.homeRepo.getSheroesRedirectUrl(authToken)
        }
        withContext(Dispatchers.Main) {
            // Both steps below run only for a non-null result, so a null result posts no event and
            // leaves loading published.
            resultRef.element?.let { resource ->
                viewModel.sheroesAuthLiveData.value = resource
                // Posted after the live data is set, so a subscriber reading sheroesAuthLiveData
                // sees the new value.
                EventBus.getDefault().post(AppEvents.sheroesRedirectEvent())
            }
        }
    }
}
