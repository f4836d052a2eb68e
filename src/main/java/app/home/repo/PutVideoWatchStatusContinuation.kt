package app.home.repo

import app.dto.VideoWatchStatusRequest
import com.syvedex.data.BaseModel

// Suspend block run by HomeRepo: sends the video watch status to the API.
internal suspend fun HomeRepo.putVideoWatchStatusContinuation(watchStatus: VideoWatchStatusRequest): BaseModel =
    homeApi.updateOnboardingVideo(watchStatus)
