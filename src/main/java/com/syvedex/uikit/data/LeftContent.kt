package com.syvedex.uikit.data

import oj.c_2

/**
 * Only subtitle is structured; description and title are nullable strings.
 */
data class LeftContent(
    @c_2("subtitle")
    val subtitle: Subtitle? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("title")
    val title: String? = null
)
