/*
 * Holds the start and end color strings that Gson reads; either may be null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class BackgroundColor(
    @SerializedName("endColor")
    val endColor: String? = null,
    @SerializedName("startColor")
    val startColor: String? = null
)
