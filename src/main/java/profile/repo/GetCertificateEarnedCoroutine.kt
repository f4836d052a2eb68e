/*
 * Fetches one page of certificates earned in a course via profileApi.
 */
package profile.repo

suspend fun ProfileRepo.getCertificateEarned(
    loggedInUserId: String,
    courseId: Int,
    page: Int
) = this.profileApi.getCertificateEarned(
    loggedInUserId = loggedInUserId,
    courseId = courseId,
    page = page
)
