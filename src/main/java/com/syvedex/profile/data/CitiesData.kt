/*
 * Wraps the city names under JSON key "cities" and parcels them as one string list.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CitiesData(
    @SerializedName("cities")
    val cities: List<String>
) : Parcelable {
    /**
     * Expects the string list written by writeToParcel; if the Parcel yields null here, the !!
     * throws rather than giving an empty list.
     */
    constructor(parcel: Parcel) : this(parcel.createStringArrayList()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(cities)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CitiesData> {
        override fun createFromParcel(parcel: Parcel): CitiesData {
            return CitiesData(parcel)
        }

        override fun newArray(size: Int): Array<CitiesData?> {
            return arrayOfNulls(size)
        }
    }
}
