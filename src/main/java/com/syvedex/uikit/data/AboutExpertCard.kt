/*
 * Gson maps the name, bio, image, highlight and portfolio keys onto these fields; any key that is
 * absent leaves its field null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class AboutExpertCard(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("highlight")
    val highlight: String? = null,
    @SerializedName("portfolio")
    val portfolio: HomeBaseResponse.TapAction? = null
)
