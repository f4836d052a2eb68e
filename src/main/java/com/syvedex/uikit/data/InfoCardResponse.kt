package com.syvedex.uikit.data

import oj.c_2

/**
 * Every part may be null, so callers must handle a card lacking any.
 */
data class InfoCardResponse(
    @c_2("backgroundColor")
    val backgroundColor: BackgroundColor? = null,
    @c_2("des")
    val des: Text? = null,
    @c_2("icon")
    val icon: Icon? = null,
    @c_2("title")
    val title: Text? = null
)
