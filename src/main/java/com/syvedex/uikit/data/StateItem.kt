/*
 * Holds one state's name and ISO code. Two items are equal when both fields match. Each item is
 * parcelled as two strings, name first and then isoCode, and createFromParcel reads them back in
 * that order.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StateItem constructor(
    @SerializedName("name") val name: String,
    @SerializedName("isoCode") val isoCode: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StateItem) return false

        if (name != other.name) return false
        if (isoCode != other.isoCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Multiplying by 31 before adding isoCode makes field order count, and items that are
        // equal under equals get the same hash.
        result = 31 * result + isoCode.hashCode()
        return result
    }

    override fun toString() = ""

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(isoCode)
    }

    companion object CREATOR : Parcelable.Creator<StateItem> {
        override fun createFromParcel(parcel: Parcel): StateItem {
            // Both fields are non-null, so writeToParcel always writes two real strings for the
            // two non-null reads here.
            return StateItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StateItem>(size)
    }
}
