/*
 * Wraps a VerifyPincodeData payload with a success flag and parcels both in a fixed order: the
 * data block first, then the flag. The nested data is written and read inline through its own
 * writeToParcel and CREATOR, so this class's layout relies on that class keeping its own field
 * order.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyPincodeResponse(
    @SerializedName("data")
    val `data`: VerifyPincodeData? = null,
    @SerializedName("isSuccess")
    val isSuccess: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (`data` == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            `data`.writeToParcel(out, flags)
        }
        if (isSuccess == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSuccess) {
                1
            } else {
                0
            })
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyPincodeResponse> = object : Parcelable.Creator<VerifyPincodeResponse> {
            override fun createFromParcel(parcel: Parcel): VerifyPincodeResponse = 
                VerifyPincodeResponse(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        VerifyPincodeData.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    }
            )

            override fun newArray(size: Int): Array<VerifyPincodeResponse?> = arrayOfNulls(size)
        }
    }
}
