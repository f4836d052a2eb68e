/*
 * Gson model for a footer with optional left and right call-to-action data, plus center and right
 * texts.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("rightCta")
    val rightCta: TextData? = null,
    @SerializedName("leftCta")
    val leftCta: TextData? = null,
    @SerializedName("centerText")
    val centerText: TextCommon? = null,
    @SerializedName("rightText")
    val rightText: TextCommon? = null
)
