/*
 * Describes one tutorial certification record with eight optional strings, mapped from JSON by
 * Gson field names and made Parcelable. writeToParcel writes the fields in declaration order, and
 * TutorialCertificationCreator reads them back positionally in that same order.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TutorialCertification(
    @field:SerializedName("courseCode") val courseCode: String? = "",
    @field:SerializedName("courseName") var courseName: String? = "",
    @field:SerializedName("date") var date: String? = "",
    @field:SerializedName("_id") val id: String? = "",
    @field:SerializedName("imgUrl") val imgUrl: String? = "",
    @field:SerializedName("influencerId") val influencerId: String? = "",
    @field:SerializedName("sessionCertificate") var sessionCertificate: String? = "",
    @field:SerializedName("sessionOccurenceId") val sessionOccurenceId: String? = ""
) : Parcelable {
    class TutorialCertificationCreator : Parcelable.Creator<TutorialCertification> {
        /**
         * The arguments are positional, so their order must match the writes below: courseCode
         * first, sessionOccurenceId last. writeString and readString carry null themselves, so no
         * presence flag is needed. A null field comes back as null rather than taking the
         * empty-string default.
         */
        override fun createFromParcel(parcel: Parcel): TutorialCertification =
            TutorialCertification(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<TutorialCertification?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel. This
     * class is also read element by element inside TutorialCertifications, where a mismatch would
     * misalign everything after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(courseCode)
        out.writeString(courseName)
        out.writeString(date)
        out.writeString(id)
        out.writeString(imgUrl)
        out.writeString(influencerId)
        out.writeString(sessionCertificate)
        out.writeString(sessionOccurenceId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialCertification> = TutorialCertificationCreator()
    }
}
