/*
 * Gson model for an expert card with an optional image, title and subtitle, each null when the
 * JSON leaves it out.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class ExpertCard(
    @SerializedName("image")
    val image: Image? = null,
    @SerializedName("title")
    val title: TextCommon? = null,
    @SerializedName("subTitle")
    val subTitle: TextCommon? = null
)
