package app.workshop.continuation

import app.model.HitApiResponse

/**
 * Sends a GET to the given url; a failed status throws.
 */
suspend fun WorkShopRepo.hitApi(
    url: String
): HitApiResponse =
    workshopApi.getUrl(url)
