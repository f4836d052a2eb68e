package app.workshop.continuation

import app.dto.BaseEvent

/**
 * Delegates to postUrlRaw, not postUrl, so the answer is read as a BaseEvent.
 */
suspend fun WorkShopRepo.reserveSlot(
    url: String
): BaseEvent =
    workshopApi.postUrlRaw(url)
