/*
 * Holds a footer tag's text and color, filled in by Gson. Equality and hashing combine both
 * values, so tags with the same text but a different tagColor are unequal.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

/**
 * Holds only @SerializedName-keyed, null-defaulted text and tagColor.
 */
class FooterTag {
    @SerializedName("text")
    val text: String? = null
    @SerializedName("tagColor")
    private val tagColor: String? = null

    /**
     * With both values null the hash is 0, and with only text set it is 31 times text's hash.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (tagColor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FooterTag) return false

        if (text != other.text) return false
        if (tagColor != other.tagColor) return false

        return true
    }

    override fun toString(): String {
        return "FooterTag(text=$text, tagColor=$tagColor)"
    }

}
