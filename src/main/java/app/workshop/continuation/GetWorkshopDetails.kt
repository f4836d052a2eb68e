package app.workshop.continuation

import app.model.WorkshopSlotResponse
import retrofit2.Response

/**
 * Same token, workshopId and slotId as getWorkshopData, but a different response model.
 */
suspend fun WorkShopRepo.getWorkshopDetails(
    token: String,
    workshopId: String,
    slotId: String
): Response<WorkshopSlotResponse> =
    workshopApi.getWorkshopDetails(token, workshopId, slotId)
