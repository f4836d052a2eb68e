/*
 * Member record read from JSON and passed between Android components as a Parcelable;
 * writeToParcel and CREATOR must agree on field order.
 */
package com.syvedex.groups.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Member(
    @Json(name = "userId")
    private val userId: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "img")
    val img: String?,
    @Json(name = "profileUrl")
    private val profileUrl: String?
) : Parcelable {

    /**
     * Writes the four fields in constructor order, and createFromParcel reads them back in that
     * same order, so reordering either side swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeString(profileUrl)
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Member> {
        override fun createFromParcel(parcel: Parcel): Member {
            return Member(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies a null-filled array for Parcel reads of member arrays.
         */
        override fun newArray(size: Int): Array<Member?> {
            return arrayOfNulls(size)
        }
    }
}
