package com.syvedex.uikit.data

import oj.c_2

/**
 * All three parts default to null, so an entirely empty card is constructible.
 */
data class ExpertCard(
    @c_2("image")
    val image: Image? = null,
    @c_2("title")
    val title: TextCommon? = null,
    @c_2("subTitle")
    val subTitle: TextCommon? = null
)
