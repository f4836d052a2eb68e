/*
 * Tag from JSON; isVisible is a nullable Boolean, so absent stays distinct from false.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class TopTag(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("isVisible")
    val isVisible: Boolean? = null,
    @SerializedName("text")
    val text: String? = null
)
