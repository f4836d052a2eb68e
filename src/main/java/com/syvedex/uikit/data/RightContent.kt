/*
 * Exposes a type string and an item list, while centerText and seperatorView stay private.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class RightContent(
    @SerializedName("centerText")
    private val centerText: CenterText? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("seperatorView")
    private val seperatorView: SeperatorView? = null,
    @SerializedName("items")
    val items: List<ItemsItem?>? = null
)
