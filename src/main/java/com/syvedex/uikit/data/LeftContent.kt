/*
 * Holds a title, a description and a nested subtitle object, each null when its JSON key is
 * absent.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class LeftContent(
    @SerializedName("subtitle")
    val subtitle: Subtitle? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("title")
    val title: String? = null
)
