/*
 * Holds a list of source-to-destination URL pairs and parcels it by hand: a count, then each
 * pair's two strings in order. Each creator must read exactly what its writeToParcel wrote, in the
 * same order, or later fields come out misaligned.
 */
package com.syvedex.data

import android.os.Parcel
import android.os.Parcelable

data class RemoteUrlsUpload(
        var urls: List<RemoteUrl>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many pairs follow; two pairs write 2 and
        // then four strings.
        out.writeInt(urls.size)
        urls.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteUrlsUpload> = RemoteUrlsUploadCreator()
    }

    class RemoteUrlsUploadCreator : Parcelable.Creator<RemoteUrlsUpload> {
        override fun createFromParcel(parcel: Parcel): RemoteUrlsUpload {
            val size = parcel.readInt()
            // The list is given the read count as its capacity.
            val list = ArrayList<RemoteUrl>(size)
            for (i in 0 until size) {
                list.add(RemoteUrl.CREATOR.createFromParcel(parcel))
            }
            return RemoteUrlsUpload(list)
        }

        override fun newArray(size: Int): Array<RemoteUrlsUpload?> =
                arrayOfNulls(size)
    }

    /**
     * destinationUrl is optional, while sourceUrl must be present.
     */
    data class RemoteUrl(
            var sourceUrl: String,
            var destinationUrl: String? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(sourceUrl)
            // writeString accepts null, so a missing destination survives the round trip.
            out.writeString(destinationUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RemoteUrl> = RemoteUrlCreator()
        }

        class RemoteUrlCreator : Parcelable.Creator<RemoteUrl> {
            override fun createFromParcel(parcel: Parcel): RemoteUrl =
                    RemoteUrl(parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int): Array<RemoteUrl?> =
                    arrayOfNulls(size)
        }
    }
}
