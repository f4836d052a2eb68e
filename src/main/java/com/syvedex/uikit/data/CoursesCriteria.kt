/*
 * Models a courses screen payload that Moshi reads from JSON. Each @Json name is the JSON key its
 * property binds to. Every property is nullable, so a missing key leaves it null. The top level
 * holds a header, a certificate, a list of items, text lines and two call-to-action buttons. The
 * nested types describe each of these parts, and Certificate's type picks one of the three enum
 * states.
 */
package com.syvedex.uikit.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class CoursesCriteria(
    @Json(name = "certificate") val certificate: Certificate?,
    @Json(name = "footerCta") val footerCta: MemberCard.Cta?,
    @Json(name = "header") val header: Header?,
    @Json(name = "rightCta") val rightCta: MemberCard.Cta?,
    @Json(name = "items") val items: List<Item>?,
    @Json(name = "subText") val subText: TextCommon?,
    @Json(name = "text") val text: TextCommon?
) {

    /**
     * generateAdapter asks Moshi's code generator to build an adapter for this class, so it is
     * parsed without reflection.
     */
    @JsonClass(generateAdapter = true)
    data class Certificate(
        @Json(name = "data") val data: Data?,
        @Json(name = "type") val type: CourseCertificateType?
    ) {
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "certifiedText") val certifiedText: String?,
            @Json(name = "clubIcon") val clubIcon: String?,
            @Json(name = "icon") val icon: String?,
            @Json(name = "name") val name: String?,
            @Json(name = "subText") val subText: TextCommon?,
            @Json(name = "text") val text: TextCommon?
        )
    }

    @JsonClass(generateAdapter = true)
    data class Header(
        @Json(name = "background") val background: Image?,
        @Json(name = "icon") val icon: String?,
        @Json(name = "subtitle") val subtitle: TextCommon?,
        @Json(name = "secondaryIcon") val secondaryIcon:Image?,
        @Json(name = "title") val title: String?
    )

    /**
     * isCompleted, isLocked, isArrowVisible and isExpired are nullable Booleans, so callers must
     * treat null as its own case rather than as false.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "icon") val icon: IconModel?,
        @Json(name = "isCompleted") val isCompleted: Boolean?,
        @Json(name = "isLocked") val isLocked: Boolean?,
        @Json(name = "isArrowVisible") val isArrowVisible: Boolean?,
        @Json(name = "isExpired") val isExpired: Boolean?,
        @Json(name = "subTitle") val subTitle: TextCommon?,
        @Json(name = "tapAction") val tapAction: HomeBaseResponse.TapAction?,
        @Json(name = "title") val title: String?
    )

    @JsonClass(generateAdapter = true)
    data class IconModel(
        @Json(name = "url") val url: String?,
        @Json(name = "background") val background: Gradient?
    )

    /**
     * Moshi maps enum values by constant name, so the JSON string must exactly match LOCKED,
     * UNLOCKED or GRADUATION. Any other string makes parsing fail.
     */
    enum class CourseCertificateType {
        LOCKED, UNLOCKED, GRADUATION
    }
}
