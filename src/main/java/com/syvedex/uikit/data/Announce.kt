package com.syvedex.uikit.data

import oj.c_2

/**
 * Every section is nullable and defaults to null.
 */
data class Announce(
    @c_2("header")
    val header: TextCommon? = null,
    @c_2("timer")
    val timer: TextCommon? = null,
    @c_2("timerTitle")
    val timerTitle: TextCommon? = null,
    @c_2("cta")
    val cta: Cta? = null,
    @c_2("bottom")
    val bottom: Bottom? = null
)
