/*
 * Holds a JSON color as an optional gradient and an optional solid color string.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class RularColor(
    @SerializedName("gradient")
    val gradient: Gradient? = null,
    @SerializedName("solidColor")
    val solidColor: String? = null
)
