/*
 * Switches a channel's chat on or off through the group repository: a loading state goes to
 * toggleSendBirdLiveData, the request is built and sent on Dispatchers.IO, and the reply is posted
 * on Main and kept in the shared result reference.
 */
package app.groups.coroutines

import com.syvedex.data.BaseModel
import com.syvedex.groups.data.ToggleChannelRequest
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.resource.Resource

class ToggleSendBirdChat(
    private val viewModel: GroupViewModel,
    private val channelUrl: String,
    private val enabled: Boolean,
    private val result: Ref.ObjectRef<Resource<BaseModel>?>,
) {
    suspend fun invoke() {
        viewModel.toggleSendBirdLiveData.value = Resource(Resource.Status.LOADING, null, null)
        withContext(Dispatchers.IO) {
            val request = ToggleChannelRequest(ToggleChannelRequest.Data(channelUrl, enabled))
            result.element = viewModel.groupRepo.toggleSendBirdChat(request)
        }
        withContext(Dispatchers.Main) {
            // A null reply posts nothing, so the loading state stays in place.
            result.element?.let { viewModel.toggleSendBirdLiveData.value = it }
        }
    }
}
