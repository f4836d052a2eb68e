/*
 * Gson-parsed visibility flag and text string, compared and hashed by both values.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

class CenterText {
    @SerializedName("isVisible")
    val isVisible: Boolean? = null

    @SerializedName("text")
    val text: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CenterText) return false

        // A null isVisible and false count as different, so they make two instances unequal.
        if (isVisible != other.isVisible) {
            return false
        }
        if (text != other.text) {
            return false
        }

        return true
    }

    /**
     * With both fields null the hash is 0, the same as for any other instance whose two values are
     * null.
     */
    override fun hashCode(): Int {
        var result = isVisible?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CenterText(isVisible=$isVisible, text=$text)"
    }


}
