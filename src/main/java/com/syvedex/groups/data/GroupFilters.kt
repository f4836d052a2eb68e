/*
 * Filter settings parsed by a generated Moshi adapter; either filter list may be null, but
 * showParentFilters must be present in the JSON.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupFilters(
    @Json(name = "parentFilters")
    val parentFilters: List<AdminFilter>?,
    @Json(name = "quickFilters")
    val quickFilters: List<QuickFilter>?,
    @Json(name = "showParentFilters")
    val showParentFilters: Boolean
)
