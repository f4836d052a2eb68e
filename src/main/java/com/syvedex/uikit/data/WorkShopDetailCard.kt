/*
 * Maps one detailed workshop card from JSON, with some keys in snake_case such as top_tag and
 * others in camelCase such as subText, exactly as each annotation names them. The footerText key
 * is stored in the property amount, so code must read amount to get it. Every field defaults to
 * null, including the footer list.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class WorkShopDetailCard(
    @SerializedName("badge")
    val badge: Badge? = null,
    @SerializedName("top_tag")
    val topTag: TopTag? = null,
    @SerializedName("image_bottom_container")
    val imageBottomContainer: ImageBottomContainer? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("title")
    val title: Title? = null,
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null,
    @SerializedName("subText")
    val subText: String? = null,
    @SerializedName("footerText")
    val amount: TextCommon? = null,
    @SerializedName("footerTag")
    val footerTag: FooterTag? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("card_placement")
    val card_placement: String? = null,
    @SerializedName("rating")
    val rating: Rating? = null,
    @SerializedName("footer")
    val footer: List<FooterItem>? = null
)
