/*
 * Models a learning card whose icon property uses the nested Icon, which holds top and bottom
 * image strings, rather than the package-level Icon.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class LearnCard(
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("title")
    val title: TextCommon? = null,
    @SerializedName("subTitle")
    val subTitle: TextCommon? = null
) {
    data class Icon(
        @SerializedName("topImage") val topImage: String? = null,
        @SerializedName("bottomImage") val bottomImage: String? = null
    )
}
