package com.syvedex.uikit.data

import bm.k_2
import bm.p

/**
 * This class is not Parcelable, so it cannot go into a Bundle or Intent as it stands. Every field
 * is nullable, so callers must handle any of them being null.
 */
@p(generateAdapter = true)
data class OngoingCourseCard(
    @k_2(name = "cardType")
    val cardType: String?,
    @k_2(name = "footer")
    val footer: Footer?,
    @k_2(name = "icon")
    val icon: String?,
    @k_2(name = "secondaryIcon")
    val secondaryIcon: Image?,
    @k_2(name = "image")
    val image: Image?,
    @k_2(name = "images")
    val images: List<String>?,
    @k_2(name = "memberData")
    val memberData: CommunityCard.MemberData?,
    @k_2(name = "subTitle")
    val subTitle: TextCommon?,
    @k_2(name = "title")
    val title: TextCommon?,
    @k_2(name = "state")
    val state: TextCommon?,
    @k_2(name = "cta")
    val cta: MemberCard.Cta?,
    @k_2(name = "background")
    val background: GradientColor?
) {

    @p(generateAdapter = true)
    data class Footer(
        @k_2(name = "text")
        val text: TextCommon?,
        @k_2(name = "type")
        val type: CardFooterType?
    )

    /**
     * Footer.type is nullable, so a null type needs handling apart from these three values.
     */
    enum class CardFooterType {
        NOTIFICATION, ANNOUNCEMENT,TEXT
    }
}
