/*
 * Wraps an AddressData result and a success flag that Gson parses, and parcels both as nullable
 * values. Each field is preceded by an int flag, where 0 means null, so the reader knows whether a
 * value follows. The constructor reads back in the same order.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("data")
    var `data`: AddressData? = null,
    @SerializedName("isSuccess")
    var isSuccess: Boolean? = null
) : Parcelable {
    /**
     * For isSuccess, true is stored as the ints 1,1, false as 1,0, and null as a single 0. The
     * AddressData body is read with its own Parcel constructor, which mirrors
     * AddressData.writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { val addressData: AddressData? = if (it == 0) null else AddressData(parcel); addressData },
        parcel.readInt().let { val b: Boolean? = if (it == 0) null else parcel.readInt() != 0; b  }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.also {  parcel.writeInt(if (it == null) 0 else 1)
        it?.writeToParcel(parcel, flags) }
        isSuccess.also { parcel.writeInt(if (it == null) 0 else 1)
        if (it != null) parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
