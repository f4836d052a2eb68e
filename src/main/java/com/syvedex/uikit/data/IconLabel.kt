/*
 * Parcelable Gson model for a label and an icon URL; writeToParcel writes both strings, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IconLabel(
    @SerializedName("label")
    val label: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the Parcel constructor, or label and iconUrl swap on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconLabel> {
        override fun createFromParcel(parcel: Parcel): IconLabel {
            return IconLabel(parcel)
        }

        override fun newArray(size: Int): Array<IconLabel?> {
            return arrayOfNulls(size)
        }
    }
}
