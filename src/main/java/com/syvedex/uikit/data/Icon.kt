package com.syvedex.uikit.data

import oj.c_2

/**
 * Both fields are optional and default to null.
 */
data class Icon(
    @c_2("position")
    val position: String? = null,
    @c_2("url")
    val url: String? = null
)
