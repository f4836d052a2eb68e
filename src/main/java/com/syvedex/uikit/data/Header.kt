package com.syvedex.uikit.data

import oj.c_2

/**
 * Every field is nullable with a null default, so a missing key leaves it null.
 */
data class Header(
    @field:c_2("image") val image: Image? = null,
    @field:c_2("text") val text: TextCommon? = null,
    @field:c_2("tag") val tag: String? = null,
    @field:c_2("removeHorizontalMargin") val removeHorizontalMargin: Boolean? = null,
    @field:c_2("removeVerticalMargin") val removeVerticalMargin: Boolean? = null,
) {
    data class Image(
        @field:c_2("url") val url: String? = null,
    )
}
