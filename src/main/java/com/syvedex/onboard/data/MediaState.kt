/*
 * Keeps a mutable position, percentage, watch-later flag and id, and round-trips them through a
 * Parcel. Each nullable number or flag is written as a presence int followed by its value. The
 * private constructor mirrors that sequence, so a null survives the trip as null rather than
 * becoming 0 or false.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable

data class MediaState(
    var position: Int? = null,
    var percentage: Int? = null,
    var watchLater: Boolean? = null,
    var videoId: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        // Nullable values are written as a presence flag (0/1) followed by the value
        when (position) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The !! is needed because a var property cannot be smart-cast after the null
                // check above.
                writeInt(position!!)
            }
        }

        when (percentage) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(percentage!!)
            }
        }

        when (watchLater) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // false is still written as flag 1 followed by value 0, so it reads back as false
                // rather than null.
                writeInt(if (watchLater!!) 1 else 0)
            }
        }

        writeString(videoId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaState> = MediaStateCreator()
    }

    class MediaStateCreator : Parcelable.Creator<MediaState> {
        override fun createFromParcel(parcel: Parcel): MediaState {
            return MediaState(parcel)
        }

        override fun newArray(size: Int): Array<MediaState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, position = 5 and percentage = null write the ints 1, 5, 0, which read back as 5
     * and null.
     */
    private constructor(`in`: Parcel) : this(
        position = if (`in`.readInt() == 0) null else `in`.readInt(),
        percentage = if (`in`.readInt() == 0) null else `in`.readInt(),
        watchLater = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
        videoId = `in`.readString()
    )
}
