package app.workshop.continuation

import app.model.SessionUpdateRequest
import com.syvedex.data.BaseModel

/**
 * The request object is passed through unchanged; a failed status throws.
 */
suspend fun WorkShopRepo.updateSessionSlot(
    request: SessionUpdateRequest
): BaseModel =
    workshopApi.updateSlotBooking(request)
