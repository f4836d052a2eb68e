/*
 * Start, center and end colour strings read by Gson, kept unparsed and null when absent.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class TopStrip(
    @SerializedName("centerColor")
    val centerColor: String? = null,
    @SerializedName("endColor")
    val endColor: String? = null,
    @SerializedName("startColor")
    val startColor: String? = null
)
