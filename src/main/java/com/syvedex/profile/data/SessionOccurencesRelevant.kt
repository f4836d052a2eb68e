/*
 * Carries the same seven session fields and Parcel layout as the tutorial occurrence type. Here id
 * is public, so callers can read or replace it directly. The field order in writeToParcel must
 * stay in step with the creator's reads.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SessionOccurencesRelevant(
    @SerializedName("date")
    private var date: String?,
    @SerializedName("endDate")
    private var endDate: String?,
    @SerializedName("_id")
    var id: String?,
    @SerializedName("influencerId")
    private var influencerId: String?,
    @SerializedName("sendbirdChannel")
    private var sendbirdChannel: String?,
    @SerializedName("showcaseEnabled")
    private var showcaseEnabled: Boolean,
    @SerializedName("zoomLink")
    private var zoomLink: String?
) : Parcelable {
    private class SessionOccurencesRelevantParcelCreator : Parcelable.Creator<SessionOccurencesRelevant> {
        override fun createFromParcel(parcel: Parcel) =
            SessionOccurencesRelevant(
                date = parcel.readString(),
                endDate = parcel.readString(),
                id = parcel.readString(),
                influencerId = parcel.readString(),
                sendbirdChannel = parcel.readString(),
                showcaseEnabled = parcel.readInt() != 0,
                zoomLink = parcel.readString()
            )
        override fun newArray(size: Int) = arrayOfNulls<SessionOccurencesRelevant?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionOccurencesRelevant> =
            SessionOccurencesRelevantParcelCreator()
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(date)
            writeString(endDate)
            writeString(id)
            writeString(influencerId)
            writeString(sendbirdChannel)
            // Stores showcaseEnabled as 1 or 0. For example, false writes 0, and readInt() != 0
            // turns it back into false.
            writeInt(if (showcaseEnabled) 1 else 0)
            writeString(zoomLink)
        }
    }
}
