/*
 * Holds the data for a card showing a course in progress, decoded from JSON by Moshi-generated
 * adapters. Unlike the Parcelable models nearby, it has no parcel support, so it can't be put in a
 * Bundle as it stands. Its footer pairs text with a type that picks one of three footer styles.
 */
package com.syvedex.uikit.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OngoingCourseCard(
    @Json(name = "cardType")
    val cardType: String?,
    @Json(name = "footer")
    val footer: Footer?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "secondaryIcon")
    val secondaryIcon: Image?,
    @Json(name = "image")
    val image: Image?,
    @Json(name = "images")
    val images: List<String>?,
    @Json(name = "memberData")
    val memberData: CommunityCard.MemberData?,
    @Json(name = "subTitle")
    val subTitle: TextCommon?,
    @Json(name = "title")
    val title: TextCommon?,
    @Json(name = "state")
    val state: TextCommon?,
    @Json(name = "cta")
    val cta: MemberCard.Cta?,
    @Json(name = "background")
    val background: GradientColor?
) {

    @JsonClass(generateAdapter = true)
    data class Footer(
        @Json(name = "text")
        val text: TextCommon?,
        @Json(name = "type")
        val type: CardFooterType?
    )

    /**
     * Moshi matches these by constant name, so the JSON type string must be exactly NOTIFICATION,
     * ANNOUNCEMENT or TEXT.
     */
    enum class CardFooterType {
        NOTIFICATION, ANNOUNCEMENT,TEXT
    }
}
