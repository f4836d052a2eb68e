/*
 * Describes popup content with a call-to-action, title, subtitle and image string, read by Moshi
 * through a generated adapter and passed between components as a Parcelable. Writing and reading
 * must take the fields in the same order: cta, title, subTitle, then image.
 */
package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailPopupContent(
    @Json(name = "cta")
    val cta: MemberCard.Cta?,
    @Json(name = "title")
    val title: TextCommon?,
    @Json(name = "subTitle")
    val subTitle: TextCommon?,
    @Json(name = "image")
    val image: String?
):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable parcelable is preceded by a presence flag (0 = null, 1 = present)
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields straight into this parcel, so the reader must
            // hand off to the matching CREATOR at the same point.
            cta.writeToParcel(parcel, flags)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (subTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subTitle.writeToParcel(parcel, flags)
        }
        // Image comes last and uses writeString, which accepts null, so it needs no presence flag.
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailPopupContent> {
        override fun createFromParcel(parcel: Parcel): DetailPopupContent {
            // Each readInt consumes one flag. When it reads 1, the nested CREATOR reads that
            // object's data. When it reads 0, reading goes straight on to the next flag.
            return DetailPopupContent(
                if (parcel.readInt() == 0) null else MemberCard.Cta.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextCommon.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DetailPopupContent?> {
            return arrayOfNulls(size)
        }
    }
}
