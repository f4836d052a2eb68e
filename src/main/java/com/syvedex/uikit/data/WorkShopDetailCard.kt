package com.syvedex.uikit.data

import oj.c_2

/**
 * The strings mix snake_case and camelCase, and the property amount is annotated "footerText".
 * Renaming a property leaves its annotation string unchanged.
 */
data class WorkShopDetailCard(
    @c_2("badge")
    val badge: Badge? = null,
    @c_2("top_tag")
    val topTag: TopTag? = null,
    @c_2("image_bottom_container")
    val imageBottomContainer: ImageBottomContainer? = null,
    @c_2("description")
    val description: Description? = null,
    @c_2("title")
    val title: Title? = null,
    @c_2("bottom_container")
    val bottomContainer: BottomContainer? = null,
    @c_2("subText")
    val subText: String? = null,
    @c_2("footerText")
    val amount: TextCommon? = null,
    @c_2("footerTag")
    val footerTag: FooterTag? = null,
    @c_2("image")
    val image: String? = null,
    @c_2("card_placement")
    val card_placement: String? = null,
    @c_2("rating")
    val rating: Rating? = null,
    @c_2("footer")
    val footer: List<FooterItem>? = null
)
