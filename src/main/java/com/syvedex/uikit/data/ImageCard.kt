/*
 * Parcelable card wrapping an optional Image and a height factor. writeToParcel writes a presence
 * flag before each value, and the Parcel constructor reads the flags and values back in the same
 * order.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageCard(
    @SerializedName("image") val image: Image? = null,
    @SerializedName("heightFactor") val heightFactor: Float? = null,
) : Parcelable {
    /**
     * Each readInt consumes a presence flag, and only a nonzero flag causes the Image or float
     * that follows to be read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Delegates to Image's own writer, whose output Image.CREATOR reads back.
            image.writeToParcel(parcel, flags)
        }
        if (heightFactor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(heightFactor)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageCard> {
        override fun createFromParcel(parcel: Parcel): ImageCard {
            return ImageCard(parcel)
        }

        override fun newArray(size: Int): Array<ImageCard?> {
            return arrayOfNulls(size)
        }
    }
}
