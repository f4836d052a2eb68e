package com.syvedex.uikit.data

import oj.c_2

/**
 * Every field except isRender is nullable and defaults to null. isRender is the only var, so it
 * can change after construction, and as a constructor property it takes part in equals and
 * hashCode.
 */
data class ViewPagerStory(
    @c_2("items")
    val items: List<HomeBaseResponse>? = null,
    @c_2("size")
    val size: Int? = null,
    @c_2("margin")
    val margin: Int? = null,
    @c_2("outerMargin")
    val outerMargin: Int? = null,
    @c_2("heightFactor")
    val heightFactor: Float? = null,
    @c_2("innerMargin")
    val innerMargin: Int? = null,
    @c_2("indicatorPositionBelow")
    val indicatorPositionBelow: Boolean? = null,
    @c_2("indicatorType")
    val indicatorType: String? = null,
    @c_2("isLive")
    val isLive: IsLive? = null,
    @c_2("viewPagerMargin")
    val viewPagerMargin: Int? = null,
    @c_2("id")
    val id: Int? = null,
    @c_2("carouselName")
    val carouselName: String? = null,
    @c_2("tagContainer")
    val tagContainer: TagContainer? = null,
    @c_2("hideGradient")
    val hideGradient: Boolean? = null,
    var isRender: Boolean = false
) {

    /**
     * Both fields are optional, and nothing requires text to be set when live is true.
     */
    data class IsLive(
        @c_2("live")
        val live: Boolean? = null,
        @c_2("text")
        val text: TextCommon? = null
    )

    /**
     * typeTag and stateTag share the WorkShopDetailCardNew.Tag type.
     */
    data class TagContainer(
        @c_2("icon")
        val icon: String? = null,
        @c_2("typeTag")
        val typeTag: WorkShopDetailCardNew.Tag? = null,
        @c_2("stateTag")
        val stateTag: WorkShopDetailCardNew.Tag? = null
    )
}
