package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Data used to format and style a text.
 *
 * @param textSize Size of the characters in the text
 * @param type     Indicates the handling of the text.
 * @param dateFormat   Used to format the date
 * @param text         String to show
 * @param textColor     color of the characters
 * @param font          font to apply
 * @param isUnderLine Flag to decide whether or not the characters will be underlined
 * @param isStrikeThrough Flag to decide whether or not the characters will be struck through
 * @param isBold       Flag to indicate whether text will be in bold format
 */
data class Span constructor(
    @SerializedName("textSize") val textSize: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("dateFormat") val dateFormat: String? = null,
    @SerializedName("text") var text: String = "",
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("font") val font: String? = null,
    @SerializedName("isUnderLine") val isUnderLine: Boolean = false,
    @SerializedName("isStrikeThrough") val isStrikeThrough: Boolean = false,
    @SerializedName("isBold") val isBold: Boolean = false,
    @SerializedName("tapAction") val tapAction: HomeBaseResponse.TapAction? = null,
    @Json(name = "gradientColor") private val gradientColor: GradientColor? = null,
    var replacedDate: String = ""
) : Parcelable {


    /**
     * No file descriptors or other special objects are written, so the contents flag is zero.
     */
    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back exactly, so adding,
     * removing or reordering a field must change both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values carry a leading presence flag. Null writes just 0, while a size of 14
        // writes 1 and then 14.
        if (textSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(textSize)
        }
        out.writeString(type)
        out.writeString(dateFormat)
        out.writeString(text)
        out.writeString(textColor)
        out.writeString(font)
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        out.writeInt(if (isUnderLine) 1 else 0)
        out.writeInt(if (isStrikeThrough) 1 else 0)
        out.writeInt(if (isBold) 1 else 0)
        if (tapAction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested objects write their own fields inline after the flag, so their layout must
            // stay in step with their creators.
            tapAction.writeToParcel(out, flags)
        }
        if (gradientColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            gradientColor.writeToParcel(out, flags)
        }
        out.writeString(replacedDate)
    }

    companion object CREATOR : Parcelable.Creator<Span> {
        override fun createFromParcel(parcel: Parcel): Span {
            // The flag is read first, and the size only when the flag is non-zero, before any
            // other field.
            val pTextSize: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            return Span(
                pTextSize,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else HomeBaseResponse.TapAction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GradientColor.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Span>(size)
    }
}
