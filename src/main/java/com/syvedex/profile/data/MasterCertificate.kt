package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import oj.c_2

/**
 * The JSON key certificateDesc is stored in subTitle, so renaming the property keeps the wire
 * name.
 */
data class MasterCertificate(
    @c_2("createdAt")
    val createdAt: String? = null,
    @c_2("date")
    val date: String? = null,
    @c_2("goldCertificateCode")
    val goldCertificateCode: String? = null,
    @c_2("_id")
    val id: String? = null,
    @c_2("issuedDate")
    val issuedDate: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("userId")
    val userId: String? = null,
    @c_2("username")
    val username: String? = null,
    @c_2("__v")
    val v: Int? = null,
    @c_2("url")
    val url: String? = null,
    @c_2("certificateType")
    val certificateType: String? = null,
    @c_2("iconUrl")
    val iconUrl: String? = null,
    @c_2("certificateDesc")
    val subTitle: String? = null
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel exactly; the nullable v sits
     * between username and url.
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
        val v = this.v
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
        override fun createFromParcel(parcel: Parcel): MasterCertificate {
            // The ninth argument reads v's presence flag first (0 means null), then the value;
            // every later string depends on consuming exactly those ints.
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
