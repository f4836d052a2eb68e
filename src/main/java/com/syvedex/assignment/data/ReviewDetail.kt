/*
 * Holds a review's improvement and compliment text, which are read-only, plus a mutable rating
 * that reuses Reason.
 */
package com.syvedex.assignment.data

import com.squareup.moshi.Json

data class ReviewDetail(
    @Json(name = "improvementText") val improvementText: String? = null,
    @Json(name = "complimentText") val complimentText: String? = null,
    @Json(name = "rating") var rating: Reason? = null,
)
