/*
 * Loads the states of a country and publishes them, with a shared loader counter around the
 * request.
 */
package app.profile.pincode

import app.common.resource.Resource
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.countryPicker.data.Country
import com.syvedex.uikit.data.States
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.repo.getStates

internal suspend fun ProfileViewModel.statesCoroutine(country: Country) {
    // Incremented here and decremented at the end, so overlapping requests keep a nonzero count
    // until the last one finishes.
    showLoaderLiveData.value = stackCount.incrementAndGet()
    statesLiveData.value = Resource(Resource.Status.LOADING, null, null)
    var resource: Resource<States>? = null
    withContext(Dispatchers.IO) {
        resource = repo.execute { repo.getStates(country.code) }
        // The cached list is set on the IO thread, before statesLiveData changes.
        currentStatesListData = resource?.data?.data?.states
    }
    withContext(Dispatchers.Main) {
        // A null resource leaves statesLiveData at LOADING, but the counter is still decremented.
        resource?.let {
            statesLiveData.value = it
        }
        showLoaderLiveData.value = stackCount.decrementAndGet()
    }
}
