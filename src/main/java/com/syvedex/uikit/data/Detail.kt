/*
 * Gson model for a detail block made of an optional image setting and common text.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("detailImage")
    val detailImage: Image? = null,
    @SerializedName("text")
    val text: TextCommon? = null
) {
    /**
     * Holds only whether the image is shown; null means the key was absent or null.
     */
    data class Image(
        @SerializedName("show")
        val show: Boolean? = null
    )
}
