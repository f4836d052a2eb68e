/*
 * Fetches one page of a user's portfolio list via profileApi.
 */
package profile.repo

suspend fun ProfileRepo.getPortFolioList(loggedInUserId: String, page: Int, pageSize: Int) = this.profileApi.getPortfolioList(page = page, page_size = pageSize, loggedInUserId = loggedInUserId)
