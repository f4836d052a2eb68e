/*
 * Moshi-generated model holding admin filters and separate quick-filter lists for free and paid
 * groups; each list is nullable and has no default.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupFilter(

    @Json(name = "adminFilters")
    val adminFilters: List<AdminFilter>?,

    @Json(name = "quickFiltersFree")
    val quickFiltersFree: List<QuickFilter>?,

    @Json(name = "quickFiltersPaid")
    val quickFiltersPaid: List<QuickFilter>?
)
