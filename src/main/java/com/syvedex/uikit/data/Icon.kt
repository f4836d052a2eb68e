/*
 * Gson model pairing a nullable icon URL with a nullable position string.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("url")
    val url: String? = null
)
