package com.syvedex.uikit.data

import oj.c_2

/**
 * All fields default to null; date stays a plain, unparsed String.
 */
data class Info(
    @c_2("text") val text: String? = null,
    @c_2("date") val date: String? = null,
    @c_2("type") val type: String? = null
)
