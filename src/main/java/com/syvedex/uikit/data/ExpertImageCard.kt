package com.syvedex.uikit.data

import oj.c_2

/**
 * orientation defaults to VERTICAL rather than null, but an explicit null is still accepted.
 */
data class ExpertImageCard(
    @c_2("image")
    val image: Image? = null,
    @c_2("titleRightIcon")
    val titleRightIcon: String? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("orientation")
    val orientation: ORIENTATION? = ORIENTATION.VERTICAL
)
