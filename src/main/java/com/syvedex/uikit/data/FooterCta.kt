/*
 * Carries one footer button's data: Gson fills it from JSON through the @SerializedName keys, and
 * it moves between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must follow the same fixed order. That order is five strings, a presence flag plus body for
 * tapAction, the same for text, then textColor. equals, hashCode and toString cover all eight
 * properties, including the private icon and textColor.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FooterCta(
    @SerializedName("type") val type: String? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("icon") private val icon: String? = null,
    @SerializedName("leftDrawable") val leftDrawable: String? = null,
    @SerializedName("rightDrawable") val rightDrawable: String? = null,
    @SerializedName("tapAction") val tapAction: HomeBaseResponse.TapAction? = null,
    @SerializedName("text") val text: TextCommon? = null,
    @SerializedName("textColor") private val textColor: String? = null
) : Parcelable {

    /**
     * Strings are written directly because Parcel.writeString accepts null. The nested objects
     * cannot be, so each one is preceded by an int flag: 0 for absent and 1 for present, with the
     * body following only when the flag is 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(backgroundColor)
        out.writeString(icon)
        out.writeString(leftDrawable)
        out.writeString(rightDrawable)
        if (tapAction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tapAction.writeToParcel(out, flags)
        }
        if (text == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            text.writeToParcel(out, flags)
        }
        out.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FooterCta> = object : Parcelable.Creator<FooterCta> {
            override fun createFromParcel(parcel: Parcel) : FooterCta {
                // Arguments are positional and Kotlin evaluates them left to right, so the reads
                // happen in constructor property order, matching writeToParcel. Adding or moving
                // one write without the matching read shifts every later value, e.g. a string
                // would be read where the tapAction flag is expected.
                return FooterCta(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else HomeBaseResponse.TapAction.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) : Array<FooterCta?> {
                return arrayOfNulls<FooterCta>(size)
            }

        }
    }

    /**
     * Folds the properties in declaration order with multiplier 31, and Int overflow wraps. A null
     * property contributes 0, so an instance with every property null hashes to 0, consistent with
     * equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (leftDrawable?.hashCode() ?: 0)
        result = 31 * result + (rightDrawable?.hashCode() ?: 0)
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FooterCta) return false

        if (type != other.type) return false
        if (backgroundColor != other.backgroundColor) return false
        if (icon != other.icon) return false
        if (leftDrawable != other.leftDrawable) return false
        if (rightDrawable != other.rightDrawable) return false
        if (tapAction != other.tapAction) return false
        if (text != other.text) return false
        if (textColor != other.textColor) return false

        return true
    }

    override fun toString(): String {
        return "FooterCta(type=$type, backgroundColor=$backgroundColor, icon=$icon, leftDrawable=$leftDrawable, " +
            "rightDrawable=$rightDrawable, tapAction=$tapAction, text=$text, textColor=$textColor)"
    }

}
