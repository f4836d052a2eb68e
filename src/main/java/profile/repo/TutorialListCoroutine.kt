/*
 * Requests one page of tutorials that match the query, using the given page number and page size.
 */
package profile.repo

class TutorialListCoroutine(
    private val repo: ProfileRepo,
    private val query: String,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() = repo.profileApi.getTutorialList(query,page,pageSize)
}
