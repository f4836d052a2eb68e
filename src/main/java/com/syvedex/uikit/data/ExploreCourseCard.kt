package com.syvedex.uikit.data

import bm.k_2
import bm.p

/**
 * No defaults here: all five arguments must be supplied, each of which may be null.
 */
@p(generateAdapter = true)
data class ExploreCourseCard(
    @k_2(name = "cta")
    val cta: MemberCard.Cta?,
    @k_2(name = "icon")
    val icon: String?,
    @k_2(name = "image")
    val image: Image?,
    @k_2(name = "subTitle")
    val subTitle: TextCommon?,
    @k_2(name = "title")
    val title: TextCommon?
)
