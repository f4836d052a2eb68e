package com.syvedex.uikit.data

import oj.c_2

/**
 * Every field is nullable and defaults to null when absent.
 */
data class AboutExpertCard(
    @c_2("name")
    val name: String? = null,
    @c_2("bio")
    val bio: String? = null,
    @c_2("image")
    val image: String? = null,
    @c_2("highlight")
    val highlight: String? = null,
    @c_2("portfolio")
    val portfolio: HomeBaseResponse.TapAction? = null
)
