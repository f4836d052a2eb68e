/*
 * Turns each home-screen network call into a suspend function that runs inside BaseRepo's apiCall,
 * so the answer, or the failure, comes back as a Resource. updateVideoWatchStatus calls homeApi
 * directly, while every other method hands its arguments to a Continuation helper with a matching
 * name. Most nullable arguments are replaced before the call rather than passed on as null.
 */
package app.home.repo

import app.base.BaseRepo
import app.common.resource.Resource
import app.dto.EncodedUrlResponse
import app.dto.FirebaseTokenRequest
import app.dto.HomeApiResponse
import app.dto.HomeInfoBannerResponse
import app.dto.HomeUtilities
import app.dto.TwoVideoScreenResponse
import app.dto.VideoWatchStatusRequest
import com.syvedex.bmart.BMartObResponse
import com.syvedex.bmart.BMartObStateUpdateRequest
import com.syvedex.bmart.ExpertInfoResponse
import com.syvedex.data.BaseModel
import com.syvedex.home.data.IpConfigResponse
import com.syvedex.home.data.SheroesAuthResponse
import com.syvedex.home.data.UserInfo
import homeapi.HomeApi

/**
 * homeApi is internal, so other code in the same module can reach it.
 */
class HomeRepo(internal val homeApi: HomeApi):BaseRepo() {

    /**
     * Sends the request to homeApi; the answer, or the failure, comes back as a Resource.
     */
    suspend fun updateVideoWatchStatus(playbackRequest: VideoWatchStatusRequest): Resource<BaseModel> =
        apiCall { homeApi.updateOnboardingVideo(playbackRequest) }

    /**
     * fromCache picks the endpoint that may answer from the HTTP cache; false asks the server.
     */
    suspend fun getHomeScreenData(fromCache: Boolean): Resource<HomeApiResponse> =
        apiCall { getHomeScreenDataContinuation(fromCache) }

    /**
     * A null banner result from the helper throws NullPointerException inside the apiCall block.
     */
    suspend fun getHomeInfoBanner(): Resource<HomeInfoBannerResponse> =
        apiCall { getHomeInfoBannerContinuation()!! }

    /**
     * A null userId is sent as an empty string; getExpertInfo and getSheroesRedirectUrl treat
     * their nullable arguments the same way.
     */
    suspend fun getUtilitiesData(userId: String?): Resource<HomeUtilities> =
        apiCall { getUtilitiesDataContinuation(userId ?: "") }

    suspend fun getBMartOb(): Resource<BMartObResponse> = apiCall { getBMartObContinuation() }

    /**
     * Unlike the string arguments, a null request gets no default: !! throws before the helper
     * runs.
     */
    suspend fun updateBMartObState(request: BMartObStateUpdateRequest?): Resource<BMartObResponse> =
        apiCall { updateBMartObStateContinuation(request!!) }

    suspend fun getExpertInfo(expertId: String?): Resource<ExpertInfoResponse> =
        apiCall { getExpertInfoResponseContinuation(expertId ?: "") }

    suspend fun fetchEncodedUrl(url: String): Resource<EncodedUrlResponse> =
        apiCall { fetchEncodedUrlContinuation(url) }

    suspend fun fetchIpConfig(): Resource<IpConfigResponse> = apiCall { fetchIpConfigContinuation() }

    suspend fun fetchTwoVideoScreenData(screenKey: String): Resource<TwoVideoScreenResponse> =
        apiCall { fetchTwoVideoScreenDataContinuation(screenKey) }

    suspend fun getUserInfoByUserId(userId: String): Resource<UserInfo> =
        apiCall { getUserInfoByUserIdContinuation(userId) }

    suspend fun getUserMacroInfoByUserId(userId: String): Resource<UserInfo> =
        apiCall { getUserMacroInfoByUserIdContinuation(userId) }

    /**
     * bearerToken goes to the Authorization header as given, deviceId to the query.
     */
    suspend fun logOut(bearerToken: String, deviceId: String): Resource<BaseModel> =
        apiCall { logOutContinuation(bearerToken, deviceId) }

    suspend fun postFcmToken(request: FirebaseTokenRequest): Resource<BaseModel> =
        apiCall { postFcmTokenContinuation(request) }

    suspend fun getSheroesRedirectUrl(authToken: String?): Resource<SheroesAuthResponse> =
        apiCall { getSheroesRedirectUrlContinuation(authToken ?: "") }

    /**
     * Takes the same request type as updateVideoWatchStatus, but goes through
     * putVideoWatchStatusContinuation instead of homeApi.updateOnboardingVideo.
     */
    suspend fun putVideoWatchStatus(request: VideoWatchStatusRequest): Resource<BaseModel> =
        apiCall { putVideoWatchStatusContinuation(request) }
}
