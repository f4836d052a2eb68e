package app.workshop.continuation

import app.model.SessionUpdateRequest
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The request object is passed through unchanged; the caller checks status and closes the body.
 */
suspend fun WorkShopRepo.updateSessionSlot(
    request: SessionUpdateRequest
): Response<ResponseBody> =
    workshopApi.updateSlotBooking(request)
