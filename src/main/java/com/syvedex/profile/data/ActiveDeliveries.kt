/*
 * Describes one delivery entry with a name, type and full address, read with Moshi @Json names
 * that match the property names. It is parcelled as three strings. AddressData writes and reads
 * lists of these one item at a time, so writeToParcel and the Parcel constructor must keep the
 * same order.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ActiveDeliveries (

    @Json(name = "name")
    val name    : String? = null,

    @Json(name = "type")
    val type    : String? = null,

    @Json(name = "fullAddress")
    val fullAddress : String? = null

): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(fullAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveDeliveries> {
        override fun createFromParcel(parcel: Parcel): ActiveDeliveries {
            return ActiveDeliveries(parcel)
        }

        override fun newArray(size: Int): Array<ActiveDeliveries?> {
            return arrayOfNulls(size)
        }
    }

}
