/*
 * A text and image pair read through Gson, whose equals, hashCode and toString compare and print
 * field values instead of identity.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

class Bottom {
    @SerializedName("text")
    val text: TextCommon? = null

    @SerializedName("image")
    val image: ImageUrl? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Bottom) return false

        if (text != other.text) {
            return false
        }
        if (image != other.image) {
            return false
        }

        return true
    }

    /**
     * Null fields count as 0, so a text hash of 5 with a null image gives 31*5+0 = 155.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Bottom(text=$text, image=$image)"
    }
}
