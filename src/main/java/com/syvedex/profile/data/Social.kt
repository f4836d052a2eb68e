/*
 * Holds two nullable strings that Gson reads from the "instagram" and "youtube" keys, and passes
 * them through a Parcel. Both default to null.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Social(
    @SerializedName("instagram")
    private var instagram: String? = null,
    @SerializedName("youtube")
    private var youtube: String? = null
) : Parcelable {
    private class SocialParcelCreator : Parcelable.Creator<Social> {
        override fun createFromParcel(parcel: Parcel) =
            Social(instagram = parcel.readString(), youtube = parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Social>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Social> = SocialParcelCreator()
    }

    override fun describeContents() = 0

    /**
     * writeString accepts null, so unset values survive the round trip; the creator must read
     * instagram before youtube.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(instagram)
        dest.writeString(youtube)
    }
}
