/*
 * Fetches a user's profile details, passing both user IDs to profileApi.
 */
package profile.repo

suspend fun ProfileRepo.getProfileDetail(
    loggedInUserId: String,
    userId: String,
) = this.profileApi.getProfileDetail(
    loggedInUserId = loggedInUserId,
    userId = userId,
)
