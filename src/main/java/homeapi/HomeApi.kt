/*
 * Retrofit interface for home screen, user, video, onboarding, token and banner calls against the
 * app's base URL, plus two calls sent to absolute URLs. Most reads carry the CacheMaxAge marker
 * with max 3. The writes, the onboarding and expert reads, and the absolute-URL calls do not.
 * urlSetting reads an outside service's URL from a system property, falling back to a string
 * resource.
 */
package homeapi

import android.content.Context
import app.dto.EncodedUrlResponse
import app.dto.FirebaseTokenRequest
import app.dto.HomeApiResponse
import app.dto.HomeInfoBannerResponse
import app.dto.HomeUtilities
import app.dto.TwoVideoScreenResponse
import app.dto.VideoWatchStatusRequest
import app.network2.CacheMaxAge
import com.syvedex.bmart.BMartObResponse
import com.syvedex.bmart.BMartObStateUpdateRequest
import com.syvedex.bmart.ExpertInfoResponse
import com.syvedex.data.BaseModel
import com.syvedex.home.data.IpConfigResponse
import com.syvedex.home.data.SheroesAuthRequest
import com.syvedex.home.data.SheroesAuthResponse
import com.syvedex.home.data.UserInfo
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import org.koin.core.context.GlobalContext

interface HomeApi {

    /**
     * fetchHomeScreen and fetchHomeScreenNoCache hit the same path. This one sends no extra
     * Cache-Control header.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/homescreen/fetchHomeScreen")
    suspend fun fetchHomeScreen(): HomeApiResponse

    /**
     * Retrofit URL-encodes the recording URL when it places it in the recordingUrl query.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/utils/vimeo")
    suspend fun fetchVimeoUrl(@Query("recordingUrl") url: String): EncodedUrlResponse

    /**
     * fetchMacroData and fetchUserInfo both return UserInfo. This one puts the ID in the path,
     * while fetchUserInfo sends it as the id query.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/users/macroData/{userId}")
    suspend fun fetchMacroData(@Path("userId") userId: String): UserInfo

    @CacheMaxAge(max = 3)
    @GET("/new/api/users/info")
    suspend fun fetchUserInfo(@Query("id") id: String): UserInfo

    @CacheMaxAge(max = 3)
    @GET("/new/api/users/homeUtilities")
    suspend fun fetchHomeUtilities(@Query("deeplink") deeplink: String): HomeUtilities

    /**
     * The partner's and the IP lookup's absolute URLs (settings, see [urlSetting]) make Retrofit
     * ignore the base URL for these calls.
     */
    @POST
    suspend fun providerAuth(@Url url: String, @Body request: SheroesAuthRequest): SheroesAuthResponse

    /**
     * Sends a POST with no body. The whole address comes from the url argument.
     */
    @POST
    suspend fun fetchIpConfig(@Url url: String): IpConfigResponse

    /**
     * Uses the same path and CacheMaxAge marker as fetchHomeScreen, but adds the request header
     * Cache-Control: no-cache. That header makes any HTTP cache revalidate with the server before
     * it answers.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/homescreen/fetchHomeScreen")
    @Headers("Cache-Control: no-cache")
    suspend fun fetchHomeScreenNoCache(): HomeApiResponse

    /**
     * updateVideoPosition and updateOnboardingVideo send the same VideoWatchStatusRequest body to
     * different paths, and both return BaseModel.
     */
    @PUT("/new/api/video/updatePosition")
    suspend fun updateVideoPosition(@Body request: VideoWatchStatusRequest):
            BaseModel

    @GET("/new/api/onboarding/bmartOB")
    suspend fun fetchBmartOnboarding(): BMartObResponse

    /**
     * Shares the bmartOB path with the GET above and returns the same BMartObResponse type.
     */
    @PUT("/new/api/onboarding/bmartOB")
    suspend fun updateBmartOnboarding(
        @Body obStateUpdateRequest: BMartObStateUpdateRequest
    ): BMartObResponse

    @PUT("/new/api/onboarding/videoUpdate")
    suspend fun updateOnboardingVideo(@Body request: VideoWatchStatusRequest):
    BaseModel

    /**
     * The caller passes the full Authorization header value, bearer token included, alongside the
     * deviceId query.
     */
    @DELETE("/new/api/users/logout")
    suspend fun logout(
        @Header("Authorization") bearerToken: String,
        @Query("deviceId") deviceId: String
    ): BaseModel

    @POST("/new/api/tokens/add")
    suspend fun addTokens(@Body request: FirebaseTokenRequest): BaseModel

    /**
     * infoType fills the last path segment.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/banner/videoScreen/{infoType}")
    suspend fun fetchVideoScreen(@Path("infoType") infoType: String): TwoVideoScreenResponse

    /**
     * The parameter is named influencerId but is sent as the userId query.
     */
    @GET("/new/api/utils/expertDetails")
    suspend fun fetchExpertInfo(@Query("userId") influencerId: String): ExpertInfoResponse

    @CacheMaxAge(max = 3)
    @GET("/new/api/homescreen/infoBanner")
    suspend fun fetchInfoBanner(): HomeInfoBannerResponse
}

/**
 * The URL of an outside service the app calls: the system property [name] when set (a run points
 * the call at another server with it, as with base_url), else the string resource [res].
 */
fun urlSetting(name: String, res: Int): String =
    System.getProperty(name)?.takeIf { it.isNotBlank() } ?: GlobalContext.get().get<Context>().getString(res)
