package com.syvedex.uikit.data

import oj.c_2

data class Detail(
    @c_2("detailImage")
    val detailImage: Image? = null,
    @c_2("text")
    val text: TextCommon? = null
) {
    /**
     * show is a nullable Boolean, so it has three states: true, false, or absent.
     */
    data class Image(
        @c_2("show")
        val show: Boolean? = null
    )
}
