package app.workshop.continuation

import app.model.WorkshopSlotOverviewResponseItem
import retrofit2.Response

/**
 * Returns the Response unchanged, so a non-2xx status arrives here as a normal return value.
 */
suspend fun WorkShopRepo.getWorkshopOverview(
    token: String,
    workshopId: String,
    slotId: String
): Response<WorkshopSlotOverviewResponseItem> =
    workshopApi.getWorkshopOverview(token, workshopId, slotId)
