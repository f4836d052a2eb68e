/*
 * Sends a chat reaction update through the group repository on the IO dispatcher and publishes its
 * progress on the view model's reaction LiveData. Observers see LOADING first, then the returned
 * resource.
 */
package app.groups.coroutines

import app.common.resource.Resource
import com.syvedex.groups.data.UpdateChatReactionRequest
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostReactionUpdateTask(
    private val model: GroupViewModel,
    private val request: UpdateChatReactionRequest
) {
    suspend fun run() {
        model.updateChatReactionLiveData.value = Resource(Resource.Status.LOADING, null, null)
        val result = withContext(Dispatchers.IO) {
            val repo = model.groupRepo
            repo.updateChatReaction(request)
        }
        withContext(Dispatchers.Main) {
            // When the repository returns null, observers keep seeing LOADING.
            result?.let {
                model.updateChatReactionLiveData.value = it
            }
        }
    }
}
