package app.groups.coroutines

import app.common.resource.Resource
import com.syvedex.groups.data.ChannelCreatePostResponse
import com.syvedex.groups.data.ChannelCreateRequest
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Creates the channel in the background, tags it with the local message id, then publishes it on the main thread
suspend fun GroupViewModel.createGroupCoroutine(it: ChannelCreateRequest) {
    // Setting value requires the main thread, so the caller must be on it.
    channelCreateLiveData.value = Resource(Resource.Status.LOADING, null, null)
    var result: Resource<ChannelCreatePostResponse>? = null

    withContext(Dispatchers.IO) {
        result = groupRepo.createChatRoom(it)
        // The id is set before publishing, so observers already see it. Nothing is tagged when
        // data is null.
        result?.data?.data?.localMsgId = it.localMsgId
    }

    withContext(Dispatchers.Main) {
        // A null result leaves LOADING as the last state.
        result?.let {
            channelCreateLiveData.value = it
        }
    }
}
