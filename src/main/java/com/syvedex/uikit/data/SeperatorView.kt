/*
 * Describes a separator from JSON as an optional visibility flag, text and text icon, each
 * defaulting to null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class SeperatorView(
    @SerializedName("isVisible")
    val isVisible: Boolean? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textIcon")
    val textIcon: String? = null
)
