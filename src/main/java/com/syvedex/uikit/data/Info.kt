/*
 * Carries text, date and type strings read by Gson; any absent key stays null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("text") val text: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("type") val type: String? = null
)
