/*
 * Holds one footer entry: an icon, text, visibility flag, text color and tap action. Every
 * property is a val initialized to null, so Kotlin code cannot assign them, and non-null values
 * arrive through Gson's reflective field filling.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable. Every property is a val defaulting to null and keyed by a @SerializedName name.
 */
class FooterItem {
    @SerializedName("icon")
    val icon: String? = null
    @SerializedName("isVisible")
    private val isVisible: Boolean? = null
    @SerializedName("text")
    val text: String? = null
    @SerializedName("tapAction")
    val tapAction: HomeBaseResponse.TapAction? = null
    @SerializedName("textColor")
    private val textColor: String? = null

    /**
     * isVisible and textColor are private, yet they take part in hashCode and equals. Two items
     * that differ only in those values therefore compare unequal.
     */
    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (isVisible?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FooterItem) return false

        if (icon != other.icon) return false
        if (isVisible != other.isVisible) return false
        if (text != other.text) return false
        if (tapAction != other.tapAction) return false
        if (textColor != other.textColor) return false

        return true
    }

    override fun toString(): String {
        return "FooterItem(icon=$icon, isVisible=$isVisible, text=$text, tapAction=$tapAction, textColor=$textColor)"
    }

}
