package app.workshop.continuation

import app.model.SlotDetailResponseItem
import retrofit2.Response

/**
 * Does not throw on HTTP error status; the caller must check isSuccessful.
 */
suspend fun WorkShopRepo.getWorkshopData(
    token: String,
    workshopId: String,
    slotId: String
): Response<SlotDetailResponseItem> =
    workshopApi.getWorkshops(token, workshopId, slotId)
