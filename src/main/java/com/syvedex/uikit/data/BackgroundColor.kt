package com.syvedex.uikit.data

import oj.c_2

/**
 * Both colors are nullable strings that are kept unparsed here.
 */
data class BackgroundColor(
    @c_2("endColor")
    val endColor: String? = null,
    @c_2("startColor")
    val startColor: String? = null
)
