package com.syvedex.uikit.data

import oj.c_2

/**
 * The property title is tagged with the "text" key, not "title".
 */
data class ItemsItem(
    @c_2("image") val image: String? = null,
    @c_2("desIcon") val desIcon: String? = null,
    @c_2("text") val title: String? = null,
    @c_2("info") val info: Info? = null
)
