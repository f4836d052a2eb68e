package app.workshop.continuation

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Sends a request to the given url; the caller must close the ResponseBody.
 */
suspend fun WorkShopRepo.hitApi(
    url: String
): Response<ResponseBody> =
    workshopApi.getUrl(url)
