/*
 * Profile header fields read by Gson from the "imgUrl", "joinDate" and "userType" keys, and passed
 * between screens as a Parcelable. The Parcel constructor reads the fields in the order
 * writeToParcel writes them.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The profile's header details: the picture, when the user joined and whether an expert or a
 * member owns it.
 */
data class ProfileDetail(
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("joinDate")
    var joinDate: String? = null,
    @SerializedName("userType")
    var userType: String? = null
) : Parcelable {
    /**
     * Reads imgUrl, joinDate, userType in that order. It must stay in step with writeToParcel, or
     * the values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(joinDate)
        parcel.writeString(userType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unpacking looks up.
     */
    companion object CREATOR : Parcelable.Creator<ProfileDetail> {
        override fun createFromParcel(parcel: Parcel): ProfileDetail {
            return ProfileDetail(parcel)
        }

        override fun newArray(size: Int): Array<ProfileDetail?> {
            return arrayOfNulls(size)
        }
    }
}
