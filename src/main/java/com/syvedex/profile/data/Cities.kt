/*
 * Carries a Gson-parsed cities response and flattens it into a Parcel: each nullable field goes
 * out as a 1/0 presence flag, then its value.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cities(
        @SerializedName("data")
    val `data`: CitiesData? = null,
        @SerializedName("isSuccess")
    val isSuccess: Boolean? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; a leading 0 means null, so no value
     * follows and none is read.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else CitiesData.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (`data` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            `data`.writeToParcel(parcel, flags)
        }
        // For isSuccess = false the Parcel gets 1 then 0; for null it gets only 0.
        isSuccess?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cities> {
        override fun createFromParcel(parcel: Parcel): Cities {
            return Cities(parcel)
        }

        override fun newArray(size: Int): Array<Cities?> {
            return arrayOfNulls(size)
        }
    }
}
