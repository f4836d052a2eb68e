/*
 * Holds a visibility flag and text from JSON, each null when absent.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("isVisible")
    val isVisible: Boolean? = null,
    @SerializedName("text")
    val text: String? = null
)
