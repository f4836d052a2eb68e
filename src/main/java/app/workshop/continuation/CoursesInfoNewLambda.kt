/*
 * Fetches the user's courses; WorkShopRepo.getCourseInfoNew calls it inside apiCall.
 */
package app.workshop.continuation

suspend fun coursesInfoNewLambda(repo: WorkShopRepo) =
    repo.workshopApi.getUserCourses()
