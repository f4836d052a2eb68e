/*
 * Forwards the value to postUrlData; WorkShopRepo.cancelSlot passes its url here.
 */
package app.workshop.continuation

suspend fun cancelSlotLambda(
    repo: WorkShopRepo,
    sessionId: String
) =
    repo.workshopApi.postUrlData(sessionId)
