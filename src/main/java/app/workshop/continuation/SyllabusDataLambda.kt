/*
 * Fetches the workshop syllabus; WorkShopRepo.getSyllabusData turns null arguments into empty
 * strings before calling it.
 */
package app.workshop.continuation

suspend fun syllabusDataLambda(
    repo: WorkShopRepo,
    category: String,
    grade: String,
    educationBoard: String
) =
    repo.workshopApi.getWorkshopSyllabus(
        category,
        grade,
        educationBoard
    )
