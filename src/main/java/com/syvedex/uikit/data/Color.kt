/*
 * Gson-parsed colour set made of a nested TopStrip plus oval and rectangle background colour
 * strings. equals and hashCode compare all three fields and hand the strip to TopStrip's own
 * equals and hashCode.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

class Color {
    @SerializedName("topStrip")
    val topStrip: TopStrip? = null

    @SerializedName("ovalColor")
    val ovalColor: String? = null

    @SerializedName("rectangleBg")
    val rectangleBg: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Color) return false

        if (topStrip != other.topStrip) {
            return false
        }
        if (ovalColor != other.ovalColor) {
            return false
        }
        if (rectangleBg != other.rectangleBg) {
            return false
        }

        return true
    }

    /**
     * topStrip is hashed first, so reordering these lines changes every hash value while equality
     * stays the same.
     */
    override fun hashCode(): Int {
        var result = topStrip?.hashCode() ?: 0
        result = 31 * result + (ovalColor?.hashCode() ?: 0)
        result = 31 * result + (rectangleBg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Color(topStrip=$topStrip, ovalColor=$ovalColor, rectangleBg=$rectangleBg)"
    }
}
