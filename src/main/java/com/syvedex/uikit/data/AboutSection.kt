package com.syvedex.uikit.data

import oj.c_2

/**
 * All fields default to null, including padding.
 */
data class AboutSection(
    @c_2("image_url")
    val imageUrl: String? = null,
    @c_2("header")
    val header: TextCommon? = null,
    @c_2("desc")
    val desc: TextCommon? = null,
    @c_2("padding")
    val padding: Int? = null
)
