/*
 * Index defaults to 0 when missing; isSelected is declared outside the constructor, so equals,
 * hashCode and copy ignore it.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Anchor(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("sectionType")
    var sectionType: String? = null,
    @SerializedName("showDot")
    var showDot: Boolean? = null,
    @SerializedName("index")
    var index: Int = 0
) {
    var isSelected: Boolean? = null
}
