package com.syvedex.uikit.data

import oj.c_2

/**
 * isVisible is Boolean?, so null stays distinct from false.
 */
data class Badge(
    @c_2("isVisible")
    val isVisible: Boolean? = null,
    @c_2("text")
    val text: String? = null
)
