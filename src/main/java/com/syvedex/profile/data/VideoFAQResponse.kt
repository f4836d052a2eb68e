/*
 * Describes the FAQ videos payload, which groups videos under named FAQ entries, with a Moshi
 * adapter generated for each class.
 */
package com.syvedex.profile.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoFAQResponse(
    @Json(name = "data")
    val data: Data?
) : BaseModel() {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "faqs")
        val faqs: List<Faq?>?
    )

    @JsonClass(generateAdapter = true)
    data class Faq(
        @Json(name = "name")
        val name: String?,
        @Json(name = "videos")
        val videos: List<Video?>?,
        var isExpended: Boolean = false,
    )

    /**
     * videoPosition is a var, so an existing Video can be given a new position without being
     * copied.
     */
    @JsonClass(generateAdapter = true)
    data class Video(
        @Json(name = "videoId")
        val videoId: String?,
        @Json(name = "videoPosition")
        var videoPosition: Long?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "subTitle")
        val subTitle: String?,
        @Json(name = "videoThumb")
        val videoThumb: String?,
        @Json(name = "videoType")
        val videoType: String?,
        @Json(name = "videoUrl")
        val videoUrl: String?
    )
}
