/*
 * Holds a card's left content, color and right content from JSON; any absent key stays null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class WorkShopCard(
    @SerializedName("leftContent")
    val leftContent: LeftContent? = null,
    @SerializedName("color")
    val color: Color? = null,
    @SerializedName("rightContent")
    val rightContent: RightContent? = null
)
