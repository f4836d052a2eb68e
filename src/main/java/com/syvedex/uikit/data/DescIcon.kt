/*
 * Holds a description and an icon string, read by Gson from the "desc" and "icon" keys, and passes
 * them through a Parcel by writing both strings and reading them back in the same order.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DescIcon(
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("icon")
    val icon: String? = null
):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescIcon> {
        override fun createFromParcel(parcel: Parcel): DescIcon {
            // Reads desc and then icon, matching the write order above, so swapping either side
            // would exchange the two values.
            return DescIcon(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DescIcon?> {
            return arrayOfNulls(size)
        }
    }
}
