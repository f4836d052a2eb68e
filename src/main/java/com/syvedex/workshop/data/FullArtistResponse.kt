/*
 * Moshi response model for a payload wrapped under a data key. Data holds an optional certificate,
 * course list, header, criteria items, subtext, text and a scrollToPosition index, all nullable,
 * so keys that are absent parse as null.
 */
package com.syvedex.workshop.data

import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.CoursesCriteria
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.TextCommon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class FullArtistResponse(
    @Json(name = "data") val data: Data
) : BaseModel() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "certificate") val certificate: CoursesCriteria.Certificate?,
        @Json(name = "courses") val courses: List<HomeBaseResponse>?,
        @Json(name = "header") val header: CoursesCriteria.Header?,
        @Json(name = "items") val items: List<CoursesCriteria.Item>?,
        @Json(name = "scrollToPosition") val scrollToPosition: Int?,
        @Json(name = "subText") val subText: TextCommon?,
        @Json(name = "text") val text: String?,
    )
}
