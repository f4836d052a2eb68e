/*
 * Describes a text block with display text, a background colour string, an optional height, and
 * horizontal and vertical padding. It is read by Gson and compared by value over all five fields.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

class MiddleText {
    @SerializedName("displayText")
    val displayText: TextCommon? = null

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null

    /**
     * height is nullable, so an absent height stays distinct from 0, unlike the two paddings,
     * whose initializers make them 0 when missing.
     */
    @SerializedName("height")
    val height: Int? = null

    @SerializedName("paddingHorizontal")
    val paddingHorizontal: Int = 0

    @SerializedName("paddingVertical")
    val paddingVertical: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MiddleText) return false

        if (displayText != other.displayText) return false
        if (backgroundColor != other.backgroundColor) return false
        if (height != other.height) return false
        if (paddingHorizontal != other.paddingHorizontal) return false
        if (paddingVertical != other.paddingVertical) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayText?.hashCode() ?: 0
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        // Int fields enter the hash directly instead of through hashCode(), which gives the same
        // value for an Int.
        result = 31 * result + paddingHorizontal
        result = 31 * result + paddingVertical
        return result
    }

    override fun toString(): String {
        return "MiddleText(displayText=$displayText, backgroundColor=$backgroundColor, height=$height, paddingHorizontal=$paddingHorizontal, paddingVertical=$paddingVertical)"
    }

}
