package com.syvedex.uikit.data

import oj.c_2

/**
 * All three parts default to null, so WorkShopCard() builds an empty card.
 */
data class WorkShopCard(
    @c_2("leftContent")
    val leftContent: LeftContent? = null,
    @c_2("color")
    val color: Color? = null,
    @c_2("rightContent")
    val rightContent: RightContent? = null
)
