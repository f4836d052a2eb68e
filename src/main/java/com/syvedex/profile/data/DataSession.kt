/*
 * Moshi model of a page of session reservations with per-status counts.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

/**
 * Only totalCountUpcoming is non-nullable, and page is an Int here, unlike the String page in
 * Data.
 */
data class DataSession(
    @Json(name = "limit")
    val limit: Int?,
    @Json(name = "page")
    val page: Int?,
    @Json(name = "results")
    val results: List<SessionReserve>?,
    @Json(name = "totalCount")
    val totalCount: Int?,
    @Json(name = "totalCountCompleted")
    val totalCountCompleted: Int?,
    @Json(name = "totalCountMissed")
    val totalCountMissed: Int?,
    @Json(name = "totalCountUpcoming")
    val totalCountUpcoming: Int
)
