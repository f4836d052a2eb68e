package app.workshop.continuation

import app.dto.HomeApiResponse

/**
 * itemCode, occurenceId and source of the workshop details page; a failed status throws.
 */
suspend fun WorkShopRepo.getWorkshopDetails(
    token: String,
    workshopId: String,
    slotId: String
): HomeApiResponse =
    workshopApi.getWorkshopDetails(token, workshopId, slotId)
