/*
 * Gson model for a header with an optional image, text, tag and margin-removal flags; every field
 * is nullable and defaults to null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Header(
    @field:SerializedName("image") val image: Image? = null,
    @field:SerializedName("text") val text: TextCommon? = null,
    @field:SerializedName("tag") val tag: String? = null,
    @field:SerializedName("removeHorizontalMargin") val removeHorizontalMargin: Boolean? = null,
    @field:SerializedName("removeVerticalMargin") val removeVerticalMargin: Boolean? = null,
) {
    /**
     * Nested image type holding only a URL; inside Header it shadows the package-level Image
     * class.
     */
    data class Image(
        @field:SerializedName("url") val url: String? = null,
    )
}
