/*
 * Gson maps a card with two texts, icons on both sides, a free-form type string and a name; every
 * field is nullable, so missing JSON keys leave it null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class TitleSubtitleImageCard (
    @SerializedName("title")
    val title: TextCommon? = null,
    @SerializedName("subTitle")
    val subTitle: TextCommon? = null,
    @SerializedName("cardType")
    val cardType: String? = null,
    @SerializedName("rightIcon")
    val rightIcon: Image? = null,
    @SerializedName("leftIcon")
    val leftIcon: Image? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
)
