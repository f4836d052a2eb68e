/*
 * Pairs an orientation string with an optional mutable list of Reason ratings.
 */
package com.syvedex.assignment.data

import com.squareup.moshi.Json

data class Ratings(
    @Json(name = "orientation") var orientation: String? = null,
    @Json(name = "rating") var rating: ArrayList<Reason>? = null
)
