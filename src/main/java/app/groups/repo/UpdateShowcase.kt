/*
 * Adds a showcase to a portfolio through the group API; a null group id is sent as an empty
 * string.
 */
package app.groups.repo

import com.syvedex.groups.data.ShowcaseAddedToPortfolioRequest

class UpdateShowcase(
    private val repo: GroupRepo,
    private val groupId: String?,
    private val request: ShowcaseAddedToPortfolioRequest
) {
    suspend operator fun invoke() = repo.groupApi.addShowcaseToPortfolio(groupId ?: "", request)
}
