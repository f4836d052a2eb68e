/*
 * Holds an optional icon, visibility flag and text. Equality compares all three fields, and
 * hashCode mixes them with factor 31, counting null as 0, so equal subtitles hash alike.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Subtitle constructor(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("isVisible") val isVisible: Boolean? = null,
    @SerializedName("text") val text: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Subtitle) return false

        if (icon != other.icon) return false
        if (isVisible != other.isVisible) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (isVisible?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }
}
