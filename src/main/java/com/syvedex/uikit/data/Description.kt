/*
 * Gson model that pairs an optional icon string with optional Info text.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("text")
    val text: Info? = null
)
