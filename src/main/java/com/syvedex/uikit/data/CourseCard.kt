package com.syvedex.uikit.data

import oj.c_2

/**
 * Every field is nullable with a null default, so a payload missing any key still builds a card.
 */
data class CourseCard(
    @c_2("cardType") val cardType: String? = null,
    @c_2("title") val title: TextCommon? = null,
    @c_2("subTitle") val subTitle: TextCommon? = null,
    @c_2("rightIcon") val rightIcon: Image? = null,
    @c_2("image") val image: String? = null,
    @c_2("cta") val cta: MemberCard.Cta? = null,
    @c_2("background") val background: Gradient? = null,
    @c_2("description") val description: Description? = null
) {
    data class Description(
        @c_2("items") val items: List<TextCommon>? = null
    )
}
