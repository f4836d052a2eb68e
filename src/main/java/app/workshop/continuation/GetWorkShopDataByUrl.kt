package app.workshop.continuation

import retrofit2.Response

/**
 * Returns the raw Retrofit Response; the caller checks isSuccessful, and the body is untyped.
 */
suspend fun WorkShopRepo.getWorkShopDataByUrl(
    url: String
): Response<Any?> =
    workshopApi.getUrlData(url)
