/*
 * Holds a course card as parsed by Gson, mapping each JSON key named in its annotation to a
 * property. Every property is nullable and defaults to null, so any absent key leaves that
 * property null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class CourseCard(
    @SerializedName("cardType") val cardType: String? = null,
    @SerializedName("title") val title: TextCommon? = null,
    @SerializedName("subTitle") val subTitle: TextCommon? = null,
    @SerializedName("rightIcon") val rightIcon: Image? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("cta") val cta: MemberCard.Cta? = null,
    @SerializedName("background") val background: Gradient? = null,
    @SerializedName("description") val description: Description? = null
) {
    data class Description(
        @SerializedName("items") val items: List<TextCommon>? = null
    )
}
