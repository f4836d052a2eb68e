package com.syvedex.uikit.data

import oj.c_2

/**
 * text is an Info object rather than a plain string, and both fields may be null.
 */
data class Description(
    @c_2("icon")
    val icon: String? = null,
    @c_2("text")
    val text: Info? = null
)
