/*
 * Fetches influencer reviews; WorkShopRepo.getAllReview calls it inside apiCall with its three
 * arguments in order.
 */
package app.workshop.continuation

suspend fun reviewDataLambda(
    repo: WorkShopRepo,
    reviewType: String,
    slotId: Int,
    reviewCategoryId: Int
) =
    repo.workshopApi.getInfluencerReviews(
        reviewType,
        slotId,
        reviewCategoryId
    )
