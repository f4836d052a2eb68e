package com.syvedex.uikit.data

import oj.c_2

/**
 * Both fields are nullable and default to null.
 */
data class BasicInfoKeyValue(
    @c_2("header")
    val header: TextCommon? = null,
    @c_2("desc")
    val desc: TextCommon? = null
)
