/*
 * Moshi model of a posted showcase image record returned in a data object, including its comments,
 * URLs, member id and session occurrence id.
 */
package com.syvedex.groups.data

import com.squareup.moshi.Json

import com.syvedex.data.BaseModel

data class ShowCasePostImageResponse(
    @Json(name = "data") val data: Data? = null
) : BaseModel() {

    /**
     * Underscore JSON keys such as _id and __v map to the Kotlin names id and V, and every field
     * is nullable with a null default, so absent keys parse as null.
     */
    data class Data(
        @Json(name = "createdAt") val createdAt: String? = null,
        @Json(name = "comments") val comments: List<ShowcaseResponse.TopComment>? = null,
        @Json(name = "courseCode") val courseCode: String? = null,
        @Json(name = "__v") val V: Int? = null,
        @Json(name = "reviewed") val reviewed: Boolean? = null,
        @Json(name = "_id") val id: String? = null,
        @Json(name = "sessionOccurenceId") val sessionOccurenceId: String? = null,
        @Json(name = "url") val url: List<String>? = null,
        @Json(name = "memberId") val memberId: String? = null
    )
}
