package com.syvedex.uikit.data

import oj.c_2

/**
 * isSticky defaults to false, while the other fields default to null.
 */
data class HorizontalAnchors(
    @c_2("items")
    val items: List<Anchor>? = null,
    @c_2("removeHorizontalMargin")
    val removeHorizontalMargin: Boolean? = null,
    @c_2("isSticky")
    val isSticky: Boolean? = false,
)
