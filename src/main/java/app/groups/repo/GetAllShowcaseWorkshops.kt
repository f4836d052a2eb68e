/*
 * Requests one page of showcase-eligible items; page and page size pass straight through.
 */
package app.groups.repo

class GetAllShowcaseWorkshops(private val repo: GroupRepo, private val page: Int, private val pageSize: Int) {
    suspend operator fun invoke() = repo.groupApi.getShowcaseEligible(page, pageSize)
}
