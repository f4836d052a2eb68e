package app.home.repo

import app.dto.VideoWatchStatusRequest
import okhttp3.ResponseBody

// Suspend block run by HomeRepo: sends the video watch status to the API.
internal suspend fun HomeRepo.putVideoWatchStatusContinuation(watchStatus: VideoWatchStatusRequest): ResponseBody =
    authApi.updateOnboardingVideo(watchStatus)
