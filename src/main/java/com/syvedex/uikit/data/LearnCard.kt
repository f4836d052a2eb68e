package com.syvedex.uikit.data

import oj.c_2

/**
 * Here Icon is the nested LearnCard.Icon, which holds two images.
 */
data class LearnCard(
    @c_2("icon")
    val icon: Icon? = null,
    @c_2("title")
    val title: TextCommon? = null,
    @c_2("subTitle")
    val subTitle: TextCommon? = null
) {
    data class Icon(
        @c_2("topImage") val topImage: String? = null,
        @c_2("bottomImage") val bottomImage: String? = null
    )
}
