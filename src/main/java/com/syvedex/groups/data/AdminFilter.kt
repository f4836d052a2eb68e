/*
 * Moshi-generated model of one filter category and its subcategories.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdminFilter(
    @Json(name = "category") val category: String?,
    var isSelected: Boolean,
    @Json(name = "key") val key: String?,
    @Json(name = "subCategories") val subCategories: List<SubCategory>?
)
