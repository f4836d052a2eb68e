package app.workshop.continuation

import app.dto.HomeApiResponse

/**
 * The three values fill workshopType, batchCode and clubType; a failed status throws.
 */
suspend fun WorkShopRepo.getWorkshopData(
    token: String,
    workshopId: String,
    slotId: String
): HomeApiResponse =
    workshopApi.getWorkshops(token, workshopId, slotId)
