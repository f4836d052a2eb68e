/*
 * Wraps an optional StatesData and an optional success flag, with equality over both. Each
 * nullable field is parcelled behind a presence marker int: 0 means absent and 1 means a payload
 * follows. createFromParcel must read markers and payloads in exactly the order writeToParcel
 * writes them.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class States constructor(
    @SerializedName("data") val data: StatesData? = null,
    @SerializedName("isSuccess") val isSuccess: Boolean? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is States) return false

        if (data != other.data) return false

        if (isSuccess != other.isSuccess) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (isSuccess?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "States(data=$data, isSuccess=$isSuccess)"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        if (isSuccess == null) {
            out.writeInt(0)
        } else {
            // A present flag takes two ints, the marker and then the value: false writes 1,0, true
            // writes 1,1 and null writes a single 0.
            out.writeInt(1)
            out.writeInt(if (isSuccess) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<States> {
        override fun createFromParcel(parcel: Parcel): States {
            // Kotlin evaluates these arguments left to right, so the data marker and payload are
            // fully consumed before the flag marker is read.
            return States(
                if (parcel.readInt() == 0) null else StatesData.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<States>(size)
    }
}
