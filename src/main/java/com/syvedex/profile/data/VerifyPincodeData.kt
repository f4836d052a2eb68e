/*
 * Holds the result of a pincode check, filled from JSON by Gson using the named keys, and flattens
 * it into an Android Parcel so it can pass between components. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, since a Parcel carries
 * no field names.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyPincodeData(
    @SerializedName("isValid")
    val isValid: Boolean? = null,
    @SerializedName("isServiceable")
    val isServiceable: Boolean? = null,
    @SerializedName("locationInfo")
    val locationInfo: LocationInfo? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Boolean is written as a presence int (0 for null, 1 otherwise) and then 1
        // or 0 for the value, so true becomes 1,1, false becomes 1,0 and null becomes a single 0.
        if (isValid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isValid) {
                1
            } else {
                0
            })
        }
        if (isServiceable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isServiceable) {
                1
            } else {
                0
            })
        }
        if (locationInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its fields inline right after its presence flag, and
            // CREATOR reads them back through LocationInfo.CREATOR at that same point.
            locationInfo.writeToParcel(out, flags)
        }
        out.writeString(message)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyPincodeData> = object : Parcelable.Creator<VerifyPincodeData> {
            override fun createFromParcel(parcel: Parcel): VerifyPincodeData =
                VerifyPincodeData(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    if (parcel.readInt() != 0) {
                        LocationInfo.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<VerifyPincodeData?> = arrayOfNulls(size)
        }
    }
}
