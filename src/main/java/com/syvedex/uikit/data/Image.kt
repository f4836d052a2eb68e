/*
 * Image model filled by Gson and passed between Android components as a Parcelable. writeToParcel
 * emits fields in declaration order and writes an int flag (0 absent, 1 present) before each
 * nullable non-string value. The Parcel constructor reads that sequence back, and nested
 * TextCommon and TapAction values use their own parcel code.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("high") val high: String? = null,
    @SerializedName("low") val low: String? = null,
    @SerializedName("med") val med: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("text") val text: TextCommon? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("gifUrl") val gifUrl: String? = null,
    @SerializedName("isLoop") val isLoop: Boolean = false,
    @SerializedName("repeatCount") val repeatCount: Int = 1,
    @SerializedName("heightFactor") val heightFactor: Float? = null,
    @SerializedName("outerMargin") val outerMargin: Int? = null,
    @SerializedName("tapAction") val tapAction: HomeBaseResponse.TapAction? = null,

    ) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly: each flag int is consumed before its optional
     * value, so changing the field order in only one place misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else HomeBaseResponse.TapAction.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(high)
        parcel.writeString(low)
        parcel.writeString(med)
        parcel.writeString(url)
        // Strings can be written as null directly, but the nested TextCommon needs a presence flag
        // first.
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        parcel.writeString(gifUrl)
        // The boolean is stored as an int, 1 for true and 0 for false, and decoded with != 0.
        parcel.writeInt(if (isLoop) 1 else 0)
        parcel.writeInt(repeatCount)
        // A nullable Float has no null form in the parcel, so a flag comes first; for example,
        // null writes just 0, while 1.5f writes 1 and then 1.5.
        if (heightFactor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(heightFactor)
        }
        if (outerMargin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outerMargin)
        }
        if (tapAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tapAction.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns med if it is non-null, otherwise url, otherwise an empty string; for example, med
     * null and url "x" gives "x", and low and high are never consulted.
     */
    fun getMedOrUrl() = med ?: url ?: url ?: ""
}
