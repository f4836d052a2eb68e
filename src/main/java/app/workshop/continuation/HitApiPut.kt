package app.workshop.continuation

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Delegates to workshopApi.postUrl with no body argument; the caller closes the ResponseBody.
 */
suspend fun WorkShopRepo.hitApiPut(
    url: String
): Response<ResponseBody> =
    workshopApi.postUrl(url)
