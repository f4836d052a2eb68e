/*
 * Fetches the passed exams for one workshop id from the API.
 */
package app.workshop.continuation

suspend fun examStatusLambda(
    repo: WorkShopRepo,
    workshopId: String
) =
    repo.workshopApi.getPassedExams(workshopId)
