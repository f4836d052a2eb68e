/*
 * Fetches upcoming free offerings, passing grade before education board to the API.
 */
package app.workshop.continuation

suspend fun freeWorkshopsLambda(
    repo: WorkShopRepo,
    grade: String,
    educationBoard: String
) =
    repo.workshopApi.getUpcomingFreeOfferings(grade,educationBoard)
