/*
 * Carries a nullable rating value and a private isVisible flag that defaults to false.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("isVisible")
    private val isVisible: Boolean = false,

    @SerializedName("value")
    val value: Int? = null
)
