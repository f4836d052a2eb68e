/*
 * Pairs optional text with an optional color string. equals compares both fields, and hashCode
 * combines them with 31, counting null as 0.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Text constructor(
    @SerializedName("text") val text: String? = null,
    @SerializedName("color") val color: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Text) return false

        if (text != other.text) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }
}
