/*
 * Gson model for two text lines, a left icon and a visibility flag; the JSON keys are snake_case
 * while the Kotlin properties are camelCase.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class ImageBottomContainer(
    @SerializedName("text_one") val textOne: String? = null,
    @SerializedName("text_two") val textTwo: String? = null,
    @SerializedName("isVisible") val isVisible: Boolean? = null,
    @SerializedName("left_icon") val leftIcon: String? = null,
)
