/*
 * Moshi-mapped response model for a syllabus screen: a nullable Data wraps criteria text and icon,
 * a list of anchors with a selectedAnchor value, and workshops that each carry an anchorId. Every
 * JSON-backed property is nullable with no default, so an absent or null key decodes to null
 * rather than failing, and callers must null-check each level.
 */
package com.syvedex.workshop.data

import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.TextCommon
import com.syvedex.uikit.data.WorkShopDetailCardNew
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusResponse(
    @Json(name = "data") val data: Data?
) : BaseModel() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "criteria") val criteria: Criteria?,
        @Json(name = "selectedAnchor") val selectedAnchor: Int?,
        @Json(name = "anchors") val anchors: List<Anchor>?,
        @Json(name = "workshops") val workshops: List<Workshop>?
    )

    @JsonClass(generateAdapter = true)
    data class Criteria(
        @Json(name = "text") val text: String?,
        @Json(name = "icon") val icon: String?
    )

    @JsonClass(generateAdapter = true)
    data class Anchor(
        @Json(name = "id") val id: Int?,
        @Json(name = "title") val title: String?,
        @Json(name = "isCompleted") val isCompleted: Boolean?,
        @Transient var isSelected: Boolean = false
    )

    @JsonClass(generateAdapter = true)
    data class Workshop(
        @Json(name = "anchorId") val anchorId: Int?,
        @Json(name = "workshopName") val workshopName: String?,
        @Json(name = "workshopImage") val workshopImage: String?,
        @Json(name = "workshopDate") val workshopDate: TextCommon?,
        @Json(name = "expertName") val expertName: String?,
        @Json(name = "expertImage") val expertImage: String?,
        @Json(name = "tagContainer") val tagContainer: TagContainer?,
        @Json(name = "tapAction") val tapAction: HomeBaseResponse.TapAction?
    )

    data class TagContainer(
        @Json(name = "typeTag") val typeTag: WorkShopDetailCardNew.Tag? = null,
        @Json(name = "stateTag") val stateTag: WorkShopDetailCardNew.Tag? = null
    )
}
