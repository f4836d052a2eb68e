package com.syvedex.uikit.data

import oj.c_2

/**
 * The property keeps the snake_case name image_url, unlike the camelCase fields elsewhere.
 */
data class DotList(
    @c_2("image_url")
    val image_url: String? = null,
    @c_2("title")
    val title: TextCommon? = null
)
