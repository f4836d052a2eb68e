package com.syvedex.uikit.data

import oj.c_2

data class Divider(
    @c_2("view")
    val view: View? = null
) {
    /**
     * Every field defaults to null, so any subset of these settings can be given.
     */
    data class View(
        @c_2("height")
        val height: Int? = null,
        @c_2("color")
        val color: String? = null,
        @c_2("removeVerticalMargin")
        val removeVerticalMargin: Boolean? = null,
        @c_2("removeHorizontalMargin")
        val removeHorizontalMargin: Boolean? = null
    )
}
