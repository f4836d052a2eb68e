package app.workshop.continuation

import app.dto.HomeApiResponse

/**
 * Same values as getWorkshopDetails, for the overview page; a failed status throws.
 */
suspend fun WorkShopRepo.getWorkshopOverview(
    token: String,
    workshopId: String,
    slotId: String
): HomeApiResponse =
    workshopApi.getWorkshopOverview(token, workshopId, slotId)
