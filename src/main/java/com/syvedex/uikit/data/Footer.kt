package com.syvedex.uikit.data

import oj.c_2

/**
 * The two ctas are TextData while the texts are TextCommon, and every slot is optional.
 */
data class Footer(
    @c_2("rightCta")
    val rightCta: TextData? = null,
    @c_2("leftCta")
    val leftCta: TextData? = null,
    @c_2("centerText")
    val centerText: TextCommon? = null,
    @c_2("rightText")
    val rightText: TextCommon? = null
)
