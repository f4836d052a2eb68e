/*
 * Loads a page of groups for the view model: it publishes a LOADING resource, calls the repository
 * on the IO dispatcher with the paging values, search text and built query string, then publishes
 * the returned resource back on the Main dispatcher.
 */
package app.groups.coroutines

import app.common.resource.Resource
import com.syvedex.groups.data.GroupResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetch cached groups via coroutines.
 */
suspend fun GroupViewModel.fetchCachedGroups(
    skip: Int,
    limit: Int,
) {
    var result: Resource<GroupResponse>? = null
    cachedGroupLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO) {
        // An empty search text is sent as no search text at all
        if (this@fetchCachedGroups.searchText?.isEmpty() == true) {
            // Clears the view model's field itself, so later calls also see null.
            this@fetchCachedGroups.searchText = null
        }
        result =
            this@fetchCachedGroups.groupRepo.getGroupsData(
                skip,
                limit,
                this@fetchCachedGroups.searchText,
                false,
                this@fetchCachedGroups.buildQueryString(),
            )
    }
    withContext(Dispatchers.Main) {
        result?.let {
            cachedGroupLiveData.value = it
        }
    }
}
