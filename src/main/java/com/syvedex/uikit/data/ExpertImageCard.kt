/*
 * Gson model for an image card with a plain-string title and an icon to the right of it.
 * Orientation is VERTICAL when the constructor is not given one.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class ExpertImageCard(
    @SerializedName("image")
    val image: Image? = null,
    @SerializedName("titleRightIcon")
    val titleRightIcon: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("orientation")
    val orientation: ORIENTATION? = ORIENTATION.VERTICAL
)
