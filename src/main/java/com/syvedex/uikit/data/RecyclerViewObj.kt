/*
 * Describes a list section from JSON: its HomeBaseResponse items, orientation, span count, margin
 * flags and section type.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

/**
 * When built through the constructor, spanCount defaults to 1 and every other field to null. The
 * title field is private.
 */
data class RecyclerViewObj(
    @SerializedName("orientation")
    val orientation: ORIENTATION? = null,
    @SerializedName("spanCount")
    val spanCount: Int=1,
    @SerializedName("items")
    val items: List<HomeBaseResponse>? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("removeHorizontalMargin")
    val removeHorizontalMargin: Boolean? = null,
    @SerializedName("removeVerticalMargin")
    val removeVerticalMargin: Boolean? = null,
    @SerializedName("sectionType")
    val sectionType: String? = null

)
