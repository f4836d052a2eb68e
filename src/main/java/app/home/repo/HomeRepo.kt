package app.home.repo

import app.base.BaseRepo
import app.dto.VideoWatchStatusRequest
import homeapi.HomeApi

class HomeRepo(private val homeApi: HomeApi):BaseRepo() {

    /**
     * Passes the request straight to homeApi and returns its result unchanged.
     */
    suspend fun updateVideoWatchStatus(request: VideoWatchStatusRequest) = homeApi.updateOnboardingVideo(request)

}
