/*
 * A page of history items parsed by Moshi; only results is declared non-nullable.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

data class Data(
    @Json(name = "limit")
    val limit: Int?,
    @Json(name = "page")
    val page: String?,
    @Json(name = "results")
    val results: List<HistoryItem>,
    @Json(name = "totalCount")
    val totalCount: Int?
)
