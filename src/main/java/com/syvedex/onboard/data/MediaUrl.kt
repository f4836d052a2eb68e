/*
 * Groups a type string, a URL and a thumbnail URL and round-trips them through a Parcel as three
 * strings in declaration order. The private constructor reads them back in the order writeToParcel
 * writes them.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable

data class MediaUrl(
    val type: String? = null,
    val url: String? = null,
    val thumbUrl: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(type)
        writeString(url)
        writeString(thumbUrl)
    }

    /**
     * Returning 0 declares that no file descriptors are included in the parcel.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaUrl> = MediaUrlCreator()
    }

    class MediaUrlCreator : Parcelable.Creator<MediaUrl> {
        override fun createFromParcel(parcel: Parcel): MediaUrl {
            return MediaUrl(parcel)
        }

        override fun newArray(size: Int): Array<MediaUrl?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null string written by writeString reads back as null.
     */
    private constructor(`in`: Parcel) : this(
        type = `in`.readString(),
        url = `in`.readString(),
        thumbUrl = `in`.readString()
    )
}
