/*
 * Wraps a list of certificates with a total count, filled by Gson and made Parcelable. Each
 * certificate is written inline through its own writeToParcel rather than as a tagged Parcelable.
 * Reading therefore relies on MasterCertificate.CREATOR consuming exactly the values that
 * writeToParcel produced, one certificate after another.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MasterCertifications(
    @SerializedName("results")
    val results: List<MasterCertificate>? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null values are written as 0; present ones as 1 followed by the data
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count comes before the elements so the reader knows how many
            // certificates to rebuild. An empty list is written as 1, 0 and reads back as an empty
            // list rather than null.
            parcel.writeInt(results.size)
            for (certificate in results) {
                certificate.writeToParcel(parcel, flags)
            }
        }
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasterCertifications> {
        override fun createFromParcel(parcel: Parcel): MasterCertifications {
            val list: ArrayList<MasterCertificate>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(MasterCertificate.CREATOR.createFromParcel(parcel))
                }
            }
            // A non-zero flag means the next int is the count; a 0 flag means nothing follows and
            // the count stays null.
            val totalCount = if (parcel.readInt() != 0) parcel.readInt() else null
            return MasterCertifications(list, totalCount)
        }

        override fun newArray(size: Int): Array<MasterCertifications?> {
            return arrayOfNulls(size)
        }
    }
}
