/*
 * Has the same instagram and youtube layout as Social, kept as its own Parcelable type. Both
 * fields default to null when not supplied.
 */
package com.syvedex.profile.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SocialX(
    @SerializedName("instagram")
    private var instagram: String? = null,
    @SerializedName("youtube")
    private var youtube: String? = null
) : Parcelable {
    private class SocialXParcelCreator : Parcelable.Creator<SocialX> {
        override fun createFromParcel(parcel: Parcel) =
            SocialX(instagram = parcel.readString(), youtube = parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<SocialX?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SocialX> = SocialXParcelCreator()
    }

    override fun describeContents() = 0

    /**
     * The write order, instagram then youtube, is the order the creator reads, and null values
     * pass through unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(instagram)
        dest.writeString(youtube)
    }
}
