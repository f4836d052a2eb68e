/*
 * Describes one certificate record that Gson fills from JSON, with the _id, __v and
 * certificateDesc keys mapped onto id, v and subTitle. It is Parcelable so it can travel alone or
 * inside MasterCertifications. writeToParcel emits eight strings, then a flagged Int, then four
 * strings, and createFromParcel must take them in exactly that sequence.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MasterCertificate(
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("goldCertificateCode")
    val goldCertificateCode: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("issuedDate")
    val issuedDate: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("__v")
    val v: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("certificateType")
    val certificateType: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("certificateDesc")
    val subTitle: String? = null
) : Parcelable {

    /**
     * The write order here sets the Parcel layout; a reader that skips or reorders one value would
     * shift every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(date)
        parcel.writeString(goldCertificateCode)
        parcel.writeString(id)
        parcel.writeString(issuedDate)
        parcel.writeString(name)
        parcel.writeString(userId)
        parcel.writeString(username)
        // 0 marks a null value; otherwise 1 is followed by the value
        if (v == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(v)
        }
        parcel.writeString(url)
        parcel.writeString(certificateType)
        parcel.writeString(iconUrl)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasterCertificate> {
        /**
         * The ninth argument reads the flag first, so 0 yields null without reading anything more,
         * and any other flag makes the next int the value. For example, v = 3 is stored as 1, 3
         * and read back as 3, while v = null is stored as 0 alone.
         */
        override fun createFromParcel(parcel: Parcel): MasterCertificate {
            return MasterCertificate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MasterCertificate?> {
            return arrayOfNulls(size)
        }
    }
}
