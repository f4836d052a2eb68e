/*
 * Fetches one page of payment history, mapping pageSize onto page_size.
 */
package profile.repo

suspend fun ProfileRepo.getPaymentHistory(page: Int, pageSize: Int, loggedInUserId: String) = this.profileApi.getPaymentHistory(page = page, page_size = pageSize, loggedInUserId = loggedInUserId)
