/*
 * Marks the video-watch LiveData as loading, fetches the watch-status result from the home
 * repository on the IO dispatcher into the caller's holder, then on the main dispatcher publishes
 * it and posts an update event.
 */
package app.home.task

import app.common.resource.Resource
import app.dto.VideoWatchStatusRequest
import com.syvedex.data.BaseModel
import com.syvedex.home.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EventNames

internal suspend fun updateVideoWatchStatus(
    viewModel: HomeViewModel,
    videoWatchResource: Ref.ObjectRef<Resource<BaseModel>>,
    postVideoWatchStatusRequest: VideoWatchStatusRequest
) {
    viewModel.videoWatchLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO) {
        videoWatchResource.element =
            viewModel.homeRepo.putVideoWatchStatus(postVideoWatchStatusRequest)
    }
    withContext(Dispatchers.Main) {
        // A null repository result skips both steps, so the LiveData stays in the loading state.
        videoWatchResource.element?.let {
            viewModel.videoWatchLiveData.value = it
            org.greenrobot.eventbus.EventBus.getDefault().post(EventNames.videoWatchStatusUpdated())
        }
    }
}
