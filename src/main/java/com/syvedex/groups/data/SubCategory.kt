/*
 * Moshi-mapped subcategory holding a name and a nullable list of selectable options.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCategory(@Json(name = "name") val name: String?, @Json(name = "options") val options: List<Option>?) {
    @JsonClass(generateAdapter = true)
    data class Option(@Json(name = "key") val key: String?, @Json(name = "type") val type: String?, var isSelected: Boolean, var date: String?, @Json(name = "value") val value: String?, @Json(name = "title") val title: String? = null, var customValue: String? = null)
}
