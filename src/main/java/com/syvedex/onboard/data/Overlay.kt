/*
 * Carries an overlay's three text blocks and three plain strings (CTA text, CTA drawable, center
 * GIF) under their JSON names, and copies all six through a Parcel. writeToParcel and
 * createFromParcel must keep the same order: three parcelables, then three strings. Every field is
 * nullable and defaults to null.
 */
package com.syvedex.onboard.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.syvedex.uikit.data.TextCommon

data class Overlay(
    @Json(name = "title")
    val title: TextCommon? = null,
    @Json(name = "subtitle")
    val subtitle: TextCommon? = null,
    @Json(name = "bottomText")
    val bottomText: TextCommon? = null,
    @Json(name = "ctaText")
    val ctaText: String? = null,
    @Json(name = "ctaDrawable")
    val ctaDrawable: String? = null,
    @Json(name = "centerGif")
    val centerGif: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(subtitle, flags)
        parcel.writeParcelable(bottomText, flags)
        parcel.writeString(ctaText)
        parcel.writeString(ctaDrawable)
        parcel.writeString(centerGif)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Overlay> {
        override fun createFromParcel(parcel: Parcel): Overlay {
            // The three readParcelable calls differ only by position: the first is title, the
            // second subtitle, the third bottomText. All three share a type, so swapping them
            // would silently swap their contents.
            return Overlay(
                parcel.readParcelable(Overlay::class.java.classLoader),
                parcel.readParcelable(Overlay::class.java.classLoader),
                parcel.readParcelable(Overlay::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Overlay?> {
            return arrayOfNulls(size)
        }
    }
}
