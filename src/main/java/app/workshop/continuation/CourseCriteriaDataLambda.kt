/*
 * Fetches course details; WorkShopRepo.getCourseCriteria turns null arguments into empty strings
 * first.
 */
package app.workshop.continuation

suspend fun courseCriteriaDataLambda(
    repo: WorkShopRepo,
    educationBoard: String,
    grade: String,
    labels: String
) =
    repo.workshopApi.getCourseDetails(educationBoard,grade,labels)
