/*
 * Gson model for a divider whose optional view settings give its height, color string, and whether
 * to remove its vertical or horizontal margins.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Divider(
    @SerializedName("view")
    val view: View? = null
) {
    /**
     * Each setting is nullable, so a missing key leaves null rather than a default value.
     */
    data class View(
        @SerializedName("height")
        val height: Int? = null,
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("removeVerticalMargin")
        val removeVerticalMargin: Boolean? = null,
        @SerializedName("removeHorizontalMargin")
        val removeHorizontalMargin: Boolean? = null
    )
}
