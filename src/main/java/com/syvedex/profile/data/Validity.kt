/*
 * Text plus start and end date strings bound by Moshi names, each defaulting to null.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

data class Validity(
    @Json(name = "text") val text: String? = null,
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "endDate") val endDate: String? = null
)
