package repository

import app.common.resource.Resource
import app.network.MediaApi
import app.network2.ApiServiceFactory
import com.syvedex.data.BannerUpdate
import com.syvedex.data.BaseModel
import com.syvedex.data.RemoteUrlsResponse
import com.syvedex.data.RemoteUrlsUpload
import okhttp3.MultipartBody

/**
 * The media repository that BaseViewModel is built with (its callers know it by this name): image
 * upload, remote-URL upload, a PUT or a GET to a given URL and banner visibility, all through MediaApi.
 * Each call answers a Resource; a failed call is an ERROR carrying the exception.
 */
class BenefitsClickListener(private val mediaApi: MediaApi = ApiServiceFactory.createService(MediaApi::class.java)) {

    /** Uploads the image part; the data is the uploaded file's URL. */
    suspend fun saveImageInDataBase(part: MultipartBody.Part): Resource<String> = call { mediaApi.uploadFile(part) }

    suspend fun hitApiPut(url: String): Resource<BaseModel> = call { mediaApi.downloadFile(url) }

    suspend fun hitApi(url: String): Resource<BaseModel> = call { mediaApi.getUrl(url) }

    suspend fun uploadRemoteUrlsToDatabase(upload: RemoteUrlsUpload): Resource<RemoteUrlsResponse> =
        call { mediaApi.uploadRemoteUrlFile(upload) }

    suspend fun bannerUpdate(update: BannerUpdate): Resource<BaseModel> = call { mediaApi.updateBannerVisibility(update) }

    private inline fun <T> call(block: () -> T): Resource<T> =
        try {
            Resource.success(block())
        } catch (e: Exception) {
            Resource(Resource.Status.ERROR, null, e)
        }
}
