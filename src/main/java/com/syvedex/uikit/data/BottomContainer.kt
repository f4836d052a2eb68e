/*
 * Gson-parsed container settings: a visibility flag, image and right-icon strings, and a name. All
 * are nullable and stay null when their key is absent from the JSON. Equality and hashing cover
 * all four fields, so any one differing field makes two instances unequal.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

class BottomContainer {
    @SerializedName("isVisible")
    val isVisible: Boolean? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("rightIcon")
    val rightIcon: String? = null

    @SerializedName("name")
    val name: TextCommon? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BottomContainer) return false

        // A null isVisible and false are different values here, because == compares the boxed
        // values directly.
        if (isVisible != other.isVisible) {
            return false
        }
        if (image != other.image) {
            return false
        }
        if (rightIcon != other.rightIcon) {
            return false
        }
        if (name != other.name) {
            return false
        }

        return true
    }

    /**
     * Fields fold in declared order, each step multiplying the running result by 31.
     */
    override fun hashCode(): Int {
        var result = isVisible?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BottomContainer(isVisible=$isVisible, image=$image, rightIcon=$rightIcon, name=$name)"
    }


}
