package app.workshop.continuation

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Delegates to postUrlRaw, not postUrl; the caller closes the returned ResponseBody.
 */
suspend fun WorkShopRepo.reserveSlot(
    url: String
): Response<ResponseBody> =
    workshopApi.postUrlRaw(url)
