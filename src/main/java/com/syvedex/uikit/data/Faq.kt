package com.syvedex.uikit.data

import oj.c_2

/**
 * Both header and desc are TextCommon and default to null.
 */
data class Faq(
    @c_2("header")
    val header: TextCommon? = null,
    @c_2("desc")
    val desc: TextCommon? = null
)
