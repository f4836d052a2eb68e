/*
 * Gson model for a list of anchors with margin and sticky flags; isSticky's Kotlin default is
 * false rather than null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class HorizontalAnchors(
    @SerializedName("items")
    val items: List<Anchor>? = null,
    @SerializedName("removeHorizontalMargin")
    val removeHorizontalMargin: Boolean? = null,
    @SerializedName("isSticky")
    val isSticky: Boolean? = false,
)
