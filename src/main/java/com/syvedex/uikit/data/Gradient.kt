/*
 * Describes a two- or three-stop color gradient given as hex strings from JSON, turns them into
 * Android color ints and travels as a Parcelable. The constructor, the parcel writes and the
 * CREATOR reads all use the order end, center, start. parseColors, by contrast, returns start
 * first.
 */
package com.syvedex.uikit.data

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Gradient(
    @SerializedName("endColor") val endColor: String? = null,
    @SerializedName("centerColor") val centerColor: String? = null,
    @SerializedName("startColor") val startColor: String? = null
) : Parcelable {

    /**
     * Checks only start and end, since centerColor is optional; parseColors does not consult this
     * method.
     */
    fun hasStartAndEndColors(): Boolean {
        return !startColor.isNullOrEmpty() && !endColor.isNullOrEmpty()
    }

    /**
     * Each parse is wrapped, so any exception puts defaultColor in that slot instead of failing
     * the whole array. For example, start "#FF0000", an empty center and end "oops" give
     * [0xFFFF0000, default]. That result has two entries because an empty centerColor counts as
     * absent.
     */
    fun parseColors(): IntArray {
        val defaultColor = Color.parseColor("#EDEDED")

        if (!centerColor.isNullOrEmpty()) {
            // Parse all 3 colors
            return intArrayOf(
                try { Color.parseColor(startColor) } catch (e: Exception) { defaultColor },
                try { Color.parseColor(centerColor) } catch (e: Exception) { defaultColor },
                try { Color.parseColor(endColor) } catch (e: Exception) { defaultColor }
            )
        } else {
            // Parse only 2 colors
            return intArrayOf(
                try { Color.parseColor(startColor) } catch (e: Exception) { defaultColor },
                try { Color.parseColor(endColor) } catch (e: Exception) { defaultColor }
            )
        }
    }

    /**
     * This order must match the positional readString calls in createFromParcel, or start and end
     * would swap.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(endColor)
        out.writeString(centerColor)
        out.writeString(startColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Gradient> = object : Parcelable.Creator<Gradient> {
            override fun createFromParcel(parcel: Parcel) : Gradient {
                return Gradient(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int) : Array<Gradient?> {
                return arrayOfNulls<Gradient>(size)
            }

        }
    }

    /**
     * Folds end, center, start with multiplier 31, so a gradient with all three null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = endColor?.hashCode() ?: 0
        result = 31 * result + (centerColor?.hashCode() ?: 0)
        result = 31 * result + (startColor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Gradient) return false

        if (endColor != other.endColor) return false
        if (centerColor != other.centerColor) return false
        if (startColor != other.startColor) return false

        return true
    }

    override fun toString(): String {
        return "Gradient(endColor=$endColor, centerColor=$centerColor, startColor=$startColor)"
    }

}
