package com.syvedex.uikit.data

import android.os.Parcel
import android.os.Parcelable
import bm.k_2
import bm.p

/**
 * No constructor defaults, so every argument must be passed explicitly, even when null.
 */
@p(generateAdapter = true)
data class DetailPopupContent(
    @k_2(name = "cta")
    val cta: MemberCard.Cta?,
    @k_2(name = "title")
    val title: TextCommon?,
    @k_2(name = "subTitle")
    val subTitle: TextCommon?,
    @k_2(name = "image")
    val image: String?
):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable parcelable is preceded by a presence flag (0 = null, 1 = present)
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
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
        // No presence flag here, because writeString already accepts null and readString returns
        // it.
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailPopupContent> {
        override fun createFromParcel(parcel: Parcel): DetailPopupContent {
            // Reads must mirror writeToParcel: a flag then a body for cta, title and subTitle in
            // turn, then the image string. A mismatch misaligns every later read.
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
