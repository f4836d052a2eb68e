/*
 * Retrofit endpoints for media work: uploading a multipart file with the response read as a
 * String, registering remote file URLs, calling arbitrary URLs, and updating banner visibility.
 * Every method suspends, so calls must come from a coroutine.
 */
package app.network

import com.syvedex.data.BannerUpdate
import com.syvedex.data.BaseModel
import com.syvedex.data.RemoteUrlsResponse
import com.syvedex.data.RemoteUrlsUpload
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Url

interface MediaApi {

    @Multipart
    @POST("/new/api/utils/fileUpload")
    suspend fun uploadFile(@Part image: MultipartBody.Part): String

    @POST("/new/api/utils/fileUrlUpload")
    suspend fun uploadRemoteUrlFile(@Body request: RemoteUrlsUpload): RemoteUrlsResponse

    @PUT
    suspend fun downloadFile(@Url image: String): BaseModel

    @GET
    suspend fun getUrl(@Url url: String): BaseModel

    @PUT("/new/api/banner/updateVisibility")
    suspend fun updateBannerVisibility(@Body bannerUpdate: BannerUpdate): BaseModel

}
