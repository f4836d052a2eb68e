/*
 * Sends the portfolio request together with the name to the profile API's update call when
 * invoked.
 */
package profile.repo

import app.profile.model.ProfileDataRequest

class  PortfolioUpdateCoroutine(
    private val repo: ProfileRepo,
    private val portfolio: ProfileDataRequest,
    private val name: String
) {
    suspend operator fun invoke() = repo.profileApi.updatePortfolio(portfolio, name)
}
