/*
 * Marks an item as featured through the group repository on the IO dispatcher and reports progress
 * to observers of the view model's featured-state LiveData. They see LOADING first, then the
 * repository's returned resource.
 */
package app.groups.coroutines

import app.common.resource.Resource
import com.syvedex.groups.data.ShowcaseCommentRequest
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostIsFeaturedTask(
    private val model: GroupViewModel,
    private val featuredId: String,
    private val request: ShowcaseCommentRequest
) {
    suspend fun run() {
        model.isFeaturedLiveData.value = Resource(Resource.Status.LOADING, null, null)
        val result = withContext(Dispatchers.IO) {
            val repo = model.groupRepo
            repo.markFeatured(featuredId, request)
        }
        withContext(Dispatchers.Main) {
            // A null result is never published, so observers keep seeing LOADING.
            result?.let {
                model.isFeaturedLiveData.value = it
            }
        }
    }
}
