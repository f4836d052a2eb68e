/*
 * Fetches programs filtered by category, grade and education board, in that order.
 */
package app.workshop.continuation

suspend fun programLiveDataLambda(
    repo: WorkShopRepo,
    category: String,
    grade: String,
    educationBoard: String
) =
    repo.workshopApi.getPrograms(category,grade,educationBoard)
