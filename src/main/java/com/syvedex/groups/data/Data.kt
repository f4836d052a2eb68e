/*
 * Moshi maps one page of member items plus its paging counters here; any field absent from the
 * JSON stays null.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json

data class Data(
    @Json(name = "limit")
    val limit: Int? = null,
    @Json(name = "totalPages")
    val totalPages: Int? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "totalCount")
    val totalCount: Int? = null,
    @Json(name = "items")
    val items: List<MemberItem>? = null
)
