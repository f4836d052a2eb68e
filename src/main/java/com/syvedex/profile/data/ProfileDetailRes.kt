/*
 * Pairs a required ProfileData with an optional success flag and moves both through a Parcel. The
 * ProfileData fields are written inline first, followed by the flag, in the order createFromParcel
 * reads them.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileDetailRes(
    @SerializedName("data")
    val data: ProfileData,
    @SerializedName("isSuccess")
    val isSuccess: Boolean?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // data is non-null, so it gets no presence flag, and its CREATOR runs unconditionally on
        // read.
        data.writeToParcel(
            out,
            flags,
        )
        // A 0/1 presence flag precedes the boolean value.
        if (isSuccess == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSuccess) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfileDetailRes> {
        override fun createFromParcel(parcel: Parcel) =
            ProfileDetailRes(
                ProfileData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<ProfileDetailRes?> = arrayOfNulls(size)
    }
}
