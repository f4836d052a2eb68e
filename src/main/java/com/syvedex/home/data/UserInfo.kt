/*
 * Moshi model of a user profile reply: a name, a profile URL and a list of label and value pairs,
 * all nullable.
 */
package com.syvedex.home.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "data")
    val data: Data?
) : BaseModel() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "items")
        val items: List<Item>?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "profileUrl")
        val profileUrl: String?
    )

    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "label")
        val label: String?,
        @Json(name = "value")
        val value: String?
    )
}
