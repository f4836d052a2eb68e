/*
 * Describes a swipeable carousel block as Gson reads it from JSON: each annotated property takes
 * the JSON key named in its annotation, and the nested types pair the live flag with its text and
 * the tag icon with its two tags. Every field is nullable with a null default, so a missing key
 * leaves null and callers must check before use.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

/**
 * isRender has no annotation, defaults to false and is the only mutable field here.
 */
data class ViewPagerStory(
    @SerializedName("items")
    val items: List<HomeBaseResponse>? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("margin")
    val margin: Int? = null,
    @SerializedName("outerMargin")
    val outerMargin: Int? = null,
    @SerializedName("heightFactor")
    val heightFactor: Float? = null,
    @SerializedName("innerMargin")
    val innerMargin: Int? = null,
    @SerializedName("indicatorPositionBelow")
    val indicatorPositionBelow: Boolean? = null,
    @SerializedName("indicatorType")
    val indicatorType: String? = null,
    @SerializedName("isLive")
    val isLive: IsLive? = null,
    @SerializedName("viewPagerMargin")
    val viewPagerMargin: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("carouselName")
    val carouselName: String? = null,
    @SerializedName("tagContainer")
    val tagContainer: TagContainer? = null,
    @SerializedName("hideGradient")
    val hideGradient: Boolean? = null,
    var isRender: Boolean = false
) {

    data class IsLive(
        @SerializedName("live")
        val live: Boolean? = null,
        @SerializedName("text")
        val text: TextCommon? = null
    )

    data class TagContainer(
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("typeTag")
        val typeTag: WorkShopDetailCardNew.Tag? = null,
        @SerializedName("stateTag")
        val stateTag: WorkShopDetailCardNew.Tag? = null
    )
}
