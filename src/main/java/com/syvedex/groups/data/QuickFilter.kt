/*
 * Moshi model for one quick filter option, with category, key and value, plus a clear flag and an
 * isSelected flag that stays mutable after parsing.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickFilter(
    @Json(name = "category") val category: String?,
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "isClear") val isClear: Boolean,
    @Json(name = "isSelected") var isSelected : Boolean
)
