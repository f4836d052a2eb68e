package app.workshop.continuation

import app.dto.HomeApiResponse

/**
 * Loads the home-style card list at the given url; a failed status throws, for apiCall to catch.
 */
suspend fun WorkShopRepo.getWorkShopDataByUrl(
    url: String
): HomeApiResponse =
    workshopApi.getUrlData(url)
