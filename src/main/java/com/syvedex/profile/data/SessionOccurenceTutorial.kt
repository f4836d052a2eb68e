/*
 * Holds one session occurrence that Gson maps from JSON, including the "_id" key onto id, and
 * carries it between Android components in a Parcel. writeToParcel writes the seven fields in
 * declared order, and the private creator reads them back in that same order. Because Parcel data
 * has no field names, any change to one side must be made to the other.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SessionOccurenceTutorial(
    @SerializedName("date")
    private var date: String?,
    @SerializedName("endDate")
    private var endDate: String?,
    @SerializedName("_id")
    private var id: String?,
    @SerializedName("influencerId")
    private var influencerId: String?,
    @SerializedName("sendbirdChannel")
    private var sendbirdChannel: String?,
    @SerializedName("showcaseEnabled")
    private var showcaseEnabled: Boolean,
    @SerializedName("zoomLink")
    private var zoomLink: String?
) : Parcelable {
    private class SessionOccurenceTutorialParcelCreator :
        Parcelable.Creator<SessionOccurenceTutorial> {
        /**
         * Reads the fields by position, so a reordered or extra read would shift every later value
         * into the wrong field.
         */
        override fun createFromParcel(parcel: Parcel) =
            SessionOccurenceTutorial(
                date = parcel.readString(),
                endDate = parcel.readString(),
                id = parcel.readString(),
                influencerId = parcel.readString(),
                sendbirdChannel = parcel.readString(),
                showcaseEnabled = parcel.readInt() != 0,
                zoomLink = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<SessionOccurenceTutorial?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionOccurenceTutorial> =
            SessionOccurenceTutorialParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(date)
            writeString(endDate)
            writeString(id)
            writeString(influencerId)
            writeString(sendbirdChannel)
            // The boolean is stored as an int, 1 for true and 0 for false, and the creator turns
            // any nonzero value back into true.
            writeInt(if (showcaseEnabled) 1 else 0)
            writeString(zoomLink)
        }
    }
}
