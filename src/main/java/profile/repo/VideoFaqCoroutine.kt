/*
 * Fetches the video FAQ from the profile API each time it is invoked.
 */
package profile.repo

class VideoFaqCoroutine(
    private val repo: ProfileRepo
) {
    suspend operator fun invoke() = repo.profileApi.getVideoFaq()
}
