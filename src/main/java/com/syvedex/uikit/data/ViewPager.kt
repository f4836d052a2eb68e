/*
 * Gson-mapped settings for a pager: its page list, size and margins, indicator placement and
 * style, and an optional live badge. Nearly every field is nullable so absent keys stay null,
 * while seperate falls back to false.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class ViewPager(
    @SerializedName("items")
    val items: List<HomeBaseResponse>? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("seperate")
    val seperate: Boolean = false,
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
    private var isRender: Boolean = false
) {
    /**
     * Live badge: a nullable flag and its text, each null if omitted.
     */
    data class IsLive(
        @SerializedName("live")
        val live: Boolean? = null,
        @SerializedName("text")
        val text: TextCommon? = null
    )
}
