/*
 * Holds a location as five nullable strings that Gson maps from JSON and that Android can pass
 * through a Parcel. writeToParcel writes the fields in declaration order, and CREATOR reads them
 * back by position in that same order, so adding or moving a field means changing both sides
 * together.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationInfo(
    @SerializedName("area")
    var area: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("stateCode")
    val stateCode: String? = null,
    @SerializedName("country")
    val country: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(stateCode)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        /**
         * Arguments are positional: the n-th readString fills the n-th property, and a field
         * written as null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): LocationInfo {
            return LocationInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
