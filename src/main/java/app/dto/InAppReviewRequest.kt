/*
 * Review submission body with a required rating and optional text and store-review flag.
 */
package app.dto

data class InAppReviewRequest(
   val feedbackRating: Int,
   val feedbackText: String?,
   val isStoreReviewSubmitted: Boolean?
)
